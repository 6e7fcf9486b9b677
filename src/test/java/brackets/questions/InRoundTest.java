/*
 * Drives one round at a time through its buttons and the looper clock. It checks scoring and the
 * overlay timings (800 ms after a right answer, 1100 ms after a wrong one), the countdown that
 * reads 10 at 20.5 s, turns red with a sound from 9 and times out by 31.1 s, the hint's 11-second
 * lockout, pausing by button or by leaving the app, and the Sound setting kept in USER_PREFS.
 */
package brackets.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A running round: answering, the countdown, the hint, pausing and the sound switch. */
public class InRoundTest extends RoundTestBase {

    /**
     * Robolectric records which drawable resource built a background, so tests compare those ids
     * instead of Drawable objects.
     */
    static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /**
     * A record's question part comes before its first lowercase o; returning it lets a test
     * compare a record with the question on screen.
     */
    static String question(QuestionsActivity round, int record) {
        return round.Questions[record].split("o")[0];
    }

    @Test
    public void rightAnswerScoresAndShowsTheCorrectOverlay() {
        QuestionsActivity round = startRound(tapPlay());
        rightAnswer(round).performClick();
        assertEquals(1, round.Result);
        assertEquals(View.VISIBLE, round.imagesLayout.getVisibility());
        assertEquals(View.VISIBLE, round.imageCorrect.getVisibility());
        // The next question is shown at once under the overlay, and rightAnswer checks that it has
        // exactly one right button.
        assertEquals("- 2 -", round.questionNumberText.getText().toString());
        assertEquals(question(round, 1), round.questionText.getText().toString());
        assertNotNull(rightAnswer(round));
        idle(800);
        assertEquals(View.INVISIBLE, round.imagesLayout.getVisibility());
        assertEquals(View.INVISIBLE, round.imageCorrect.getVisibility());
    }

    @Test
    public void wrongAnswerShowsTheRightOneWithoutItsMark() {
        QuestionsActivity round = startRound(tapPlay());
        String right = rightAnswer(round).getText().toString();
        wrongAnswer(round).performClick();
        assertEquals(0, round.Result);
        assertEquals(View.VISIBLE, round.imageWrong.getVisibility());
        assertEquals(View.VISIBLE, round.WrongCorrectAnswer.getVisibility());
        assertEquals(right, round.WrongCorrectAnswer.getText().toString());
        // The answers stay locked while the right answer is on show.
        assertFalse(round.answerButton1.isClickable());
        assertEquals("- 2 -", round.questionNumberText.getText().toString());
        // The wrong overlay is still up at 900 ms; by 1100 ms it is gone and the buttons work
        // again.
        idle(900);
        assertEquals(View.VISIBLE, round.imageWrong.getVisibility());
        idle(200);
        assertEquals(View.INVISIBLE, round.imagesLayout.getVisibility());
        assertEquals(View.INVISIBLE, round.WrongCorrectAnswer.getVisibility());
        assertTrue(round.answerButton1.isClickable());
        rightAnswer(round).performClick();
        assertEquals("- 3 -", round.questionNumberText.getText().toString());
        assertEquals(question(round, 2), round.questionText.getText().toString());
    }

    @Test
    public void countdownTurnsRedBelowTenAndATimeOutMovesToTheNextRecord() {
        QuestionsActivity round = startRound(tapPlay());
        // At 20.5 s the counter reads 10, still green, with no sound yet; one second later it
        // reads 9 in red and a media player exists.
        idle(20500);
        assertEquals("10", round.counterText.getText().toString());
        assertEquals(Color.rgb(25, 170, 88), round.counterText.getCurrentTextColor());
        assertNull(round.mediaPlayer);
        idle(1000);
        assertEquals("9", round.counterText.getText().toString());
        assertEquals(Color.rgb(185, 26, 26), round.counterText.getCurrentTextColor());
        assertNotNull(round.mediaPlayer);
        // At 31.1 s in total the time is up: the end overlay shows and record 2 is already loaded.
        idle(9600);
        assertEquals(View.VISIBLE, round.imageEnd.getVisibility());
        assertEquals("- 2 -", round.questionNumberText.getText().toString());
        assertEquals(question(round, 1), round.questionText.getText().toString());
        idle(1000);
        assertEquals(View.INVISIBLE, round.imageEnd.getVisibility());
        assertEquals(View.INVISIBLE, round.imagesLayout.getVisibility());
    }

    @Test
    public void hintMarksTheRightAnswerAndRestsElevenSeconds() {
        QuestionsActivity round = startRound(tapPlay());
        Button right = rightAnswer(round);
        round.hintButton.performClick();
        assertEquals(R.drawable.buttonquestionhint, background(right));
        assertEquals(R.drawable.buttonquestion, background(wrongAnswer(round)));
        assertEquals(R.drawable.buttonhintpressed, background(round.hintButton));
        assertFalse(round.hintButton.isClickable());
        // The hint is still locked at 10.9 s and free again by 11.1 s.
        idle(10900);
        assertFalse(round.hintButton.isClickable());
        idle(200);
        assertTrue(round.hintButton.isClickable());
        assertEquals(R.drawable.buttonhintnotpressed, background(round.hintButton));
    }

    @Test
    public void pauseStopsTheCountdownAndPlayResumesFromTheSecondsLeft() {
        QuestionsActivity round = startRound(tapPlay());
        idle(3000);
        String left = round.counterText.getText().toString();
        round.pauseButton.performClick();
        assertEquals(View.VISIBLE, round.imagePlay.getVisibility());
        assertEquals(R.drawable.buttonpausepressed, background(round.pauseButton));
        assertFalse(round.answerButton4.isClickable());
        assertFalse(round.pauseButton.isClickable());
        assertFalse(round.SoundButton.isClickable());
        // Five paused seconds leave the counter unchanged.
        idle(5000);
        assertEquals(left, round.counterText.getText().toString());
        round.imagePlay.performClick();
        assertEquals(View.INVISIBLE, round.imagesLayout.getVisibility());
        assertTrue(round.answerButton4.isClickable());
        idle(1000);
        // A restart would count from the top again, so a lower number a second after Play shows
        // that the countdown resumed from where it stopped.
        assertTrue(Integer.parseInt(round.counterText.getText().toString()) < Integer.parseInt(left));
    }

    @Test
    public void leavingTheAppPausesAndComingBackShowsPlay() {
        QuestionsActivity round = startRound(tapPlay());
        ActivityController<QuestionsActivity> controller = rounds.get(0);
        idle(2000);
        // Pausing the activity stops the counter, and resuming shows Play with the answers locked
        // instead of carrying on.
        controller.pause();
        String left = round.counterText.getText().toString();
        idle(5000);
        assertEquals(left, round.counterText.getText().toString());
        controller.resume();
        assertEquals(View.VISIBLE, round.imagePlay.getVisibility());
        assertFalse(round.answerButton1.isClickable());
    }

    @Test
    public void soundSwitchIsKeptAndSilencesTheGame() {
        QuestionsActivity round = startRound(tapPlay());
        round.SoundButton.performClick();
        // The switch writes Sound = 1, which a new round reads so that it starts muted.
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE).getInt("Sound", 0));
        assertEquals(R.drawable.buttonsoundpressed, background(round.SoundButton));

        QuestionsActivity again = startRound(tapPlay());
        assertEquals(R.drawable.buttonsoundpressed, background(again.SoundButton));
        // While muted, a wrong answer and a hint create no media player; after unmuting, a right
        // answer does.
        wrongAnswer(again).performClick();
        again.hintButton.performClick();
        assertNull(again.mediaPlayer);
        again.SoundButton.performClick();
        assertEquals(R.drawable.buttonsoundnotpressed, background(again.SoundButton));
        rightAnswer(again).performClick();
        assertNotNull(again.mediaPlayer);
    }
}
