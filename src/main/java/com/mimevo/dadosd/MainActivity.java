/*
 * Main screen with three actions. Generating a number shows it and copies it to the clipboard with
 * a toast. Another handler opens the about screen. A third shows a random line from a string array
 * as a toast at the top. The generator and the array are loaded once in onCreate and kept in
 * fields.
 */
package com.mimevo.dadosd;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class MainActivity extends Activity {

	private TextView cpfView;
	private CpfGenerator generator;
    private String[] murmurings;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        generator = new CpfGenerator();
        cpfView = findViewById(R.id.txCpf);
        this.murmurings = getResources().getStringArray(R.array.monster_murmuring);
	}

    private void copyToClipboard(TextView tvToCopy) {
        String genToCopy = tvToCopy.getText().toString();
        Toast.makeText(this, getResources().getString(R.string.text_copy_info, genToCopy), Toast.LENGTH_SHORT).show();
        // The android.content clipboard API exists only from Honeycomb (API 11); older devices
        // fall back to the deprecated android.text one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText(genToCopy, genToCopy);
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

            clipboard.setText(genToCopy);
        }
    }
	
	public void about(View v) {
		Intent about = new Intent(this, AboutUsActivity.class);
		startActivity(about);
	}

    public void genData(View v) {
        cpfView.setText(generator.generate());
        // The text copied is read back from the view, so it is the formatted string just set.
        copyToClipboard(cpfView);
    }

    public void murmuring(View v) {
        Random r = new Random();
        // nextInt throws IllegalArgumentException when the array is empty.
        int index = r.nextInt(murmurings.length);
        Toast toast = Toast.makeText(this, murmurings[index], Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0,0);
        toast.show();
    }
}
