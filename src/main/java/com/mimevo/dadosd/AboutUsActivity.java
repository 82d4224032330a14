/*
 * Shows a static about screen: it loads its layout, makes three text views respond to taps on
 * links in their text, and fills the version view from a format string.
 */
package com.mimevo.dadosd;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class AboutUsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        TextView aboutVersionTextView = findViewById(R.id.tvVersion);
        TextView helpDevelopTextView = findViewById(R.id.tvHelpDevel);
        TextView helpIssueTextView = findViewById(R.id.tvHelpIssue);
        TextView iconsCreditTextView = findViewById(R.id.tvIcons01);

        // Without LinkMovementMethod, links in these texts would be drawn but would not open when
        // tapped.
        helpDevelopTextView.setMovementMethod(LinkMovementMethod.getInstance());
        helpIssueTextView.setMovementMethod(LinkMovementMethod.getInstance());
        iconsCreditTextView.setMovementMethod(LinkMovementMethod.getInstance());
        aboutVersionTextView.setText(getResources().getString(R.string.build, 4));
    }
}
