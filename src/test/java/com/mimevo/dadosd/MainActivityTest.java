/*
 * Drives the main screen under Robolectric by tapping its generate, monster and about buttons,
 * then checks the shown number, clipboard contents, latest toast, the intent that opens the about
 * screen, and that screen's version text and link views.
 */
package com.mimevo.dadosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test instance per test method, so each test gets a freshly built
     * activity taken through setup.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void generateShowsCopiesAndToastsEachNumber() {
        TextView cpfView = activity.findViewById(R.id.txCpf);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        String previous = "";
        // Two taps let the second number be compared with the first, so each number must differ
        // from the one before it; the empty starting value makes the first comparison pass.
        for (int tap = 0; tap < 2; tap++) {
            activity.findViewById(R.id.btGen).performClick();
            String shown = cpfView.getText().toString();
            assertTrue(shown, shown.matches("\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2}"));
            assertNotEquals(previous, shown);
            assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertTrue(ShadowToast.getTextOfLatestToast().contains(shown));
            previous = shown;
        }
    }

    @Test
    public void monsterMurmursOneOfItsLines() {
        activity.findViewById(R.id.btMonster).performClick();
        String[] lines = activity.getResources().getStringArray(R.array.monster_murmuring);
        assertTrue(Arrays.asList(lines).contains(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutOpensAboutScreenWithVersionAndLinks() {
        activity.findViewById(R.id.btAbout).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), sent.getComponent().getClassName());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, sent).setup().get();
        TextView version = about.findViewById(R.id.tvVersion);
        // The version text must equal the build string resource formatted with 4, and must show
        // that 4.
        assertEquals(about.getString(R.string.build, 4), version.getText().toString());
        assertTrue(version.getText().toString().contains("4"));
        // Each of these three views must hold exactly one URL span and use LinkMovementMethod so
        // its link responds to taps.
        for (int id : new int[] {R.id.tvHelpDevel, R.id.tvHelpIssue, R.id.tvIcons01}) {
            TextView link = about.findViewById(id);
            Spanned text = (Spanned) link.getText();
            assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
            assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        }
    }
}
