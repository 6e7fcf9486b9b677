/*
 * Checks the Play intent (stage "1" and 50 question records) and the round's first screen: number
 * "- 1 -", text ending in " = ?", exactly one right answer, no bullet character in any answer, and
 * no overlay.
 */
package brackets.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;

/** Starts the app: the launcher, Play, and the first question of the round it opens. */
public class LaunchTest extends RoundTestBase {

    @Test
    public void playOpensTheFirstQuestion() {
        Intent intent = tapPlay();
        assertEquals(QuestionsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("Stage"));
        assertEquals(50, intent.getStringArrayExtra("Questions").length);

        QuestionsActivity round = startRound(intent);
        assertEquals("- 1 -", round.questionNumberText.getText().toString());
        assertTrue(round.questionText.getText().toString().endsWith(" = ?"));
        assertNotNull(rightAnswer(round));
        for (Button b : answers(round)) {
            // indexOf gives -1 only when the bullet is absent from the button text.
            assertEquals(-1, b.getText().toString().indexOf('\u2022'));
        }
        assertEquals(View.INVISIBLE, round.imagesLayout.getVisibility());
        // Prints the first screen to the test output for a reader; it asserts nothing.
        System.out.println("Question " + round.questionNumberText.getText() + " " + round.questionText.getText()
                + " answers " + answers(round)[0].getText() + " | " + answers(round)[1].getText() + " | "
                + answers(round)[2].getText() + " | " + answers(round)[3].getText()
                + " counter " + round.counterText.getText());
    }
}
