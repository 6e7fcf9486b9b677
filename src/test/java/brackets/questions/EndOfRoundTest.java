/*
 * Plays whole rounds from the launcher and checks what follows the fiftieth answer: the
 * FinishActivity intent carrying the score, the best score kept per stage in DataBase, the cleared
 * saved round, a paused round closing itself on return, the interstitial pauses, and the
 * achievements a stage unlocks after sign-in. playRound drives the buttons and the looper clock,
 * and closeFinished then destroys the finished rounds.
 */
package brackets.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

/** The end of a round, the ads during it and the achievements of its stage. */
public class EndOfRoundTest extends RoundTestBase {

    /** Answers all 50 questions, the first {@code right} of them rightly, and waits for the end. */
    static Intent playRound(QuestionsActivity round, int right) {
        // A round has 50 records, so the fiftieth answer ends it.
        for (int i = 0; i < 50; i++) {
            (i < right ? rightAnswer(round) : wrongAnswer(round)).performClick();
            // 1600 ms is longer than both the 800 ms right overlay and the 1100 ms wrong overlay,
            // so the next question is ready before the next click.
            idle(1600);
            // At questions 10, 25 and 40 an interstitial pause shows Play; tapping it resumes the
            // round, which would otherwise stay paused.
            if (round.imagePlay.getVisibility() == View.VISIBLE) {
                round.imagePlay.performClick();
            }
        }
        // This is the intent the round started after its last answer, or null if the round has not
        // ended.
        Intent result = shadowOf(round).getNextStartedActivity();
        closeFinished();
        return result;
    }

    /**
     * Reads a stage's stored best score as a string, using a fresh DataBase on the application
     * context.
     */
    static String bestScore(String stage) {
        return new DataBase(RuntimeEnvironment.getApplication(), "", null, 1).getScore(stage);
    }

    @Test
    public void roundEndShowsTheResultAndKeepsTheBestScore() {
        QuestionsActivity round = startRound(tapPlay());
        // 30 right answers out of 50 give a "Result" of "30": one point for each right answer.
        Intent result = playRound(round, 30);
        assertEquals(FinishActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("30", result.getStringExtra("Result"));
        assertTrue(round.isFinishing());
        assertEquals("30", bestScore("1"));
        FinishActivity screen = Robolectric.buildActivity(FinishActivity.class, result).setup().get();
        assertEquals("30", ((TextView) screen.findViewById(R.id.result)).getText().toString());
        SharedPrefs prefs = new SharedPrefs(round);
        // The saved mid-round stage and result are cleared at the end, so the next Play starts at
        // question 1 with a score of 0, as checked below.
        assertNull(prefs.getStage());
        assertEquals(0, prefs.getResult());

        // A worse round (20) leaves the best score at 30, and a better one (31) then replaces it.
        playRound(startRound(tapPlay()), 20);
        assertEquals("30", bestScore("1"));
        QuestionsActivity best = startRound(tapPlay());
        assertEquals("- 1 -", best.questionNumberText.getText().toString());
        assertEquals(0, best.Result);
        assertEquals("31", playRound(best, 31).getStringExtra("Result"));
        assertEquals("31", bestScore("1"));
    }

    @Test
    public void roundThatComesBackAfterItsEndClosesItself() {
        startRound(tapPlay());
        ActivityController<QuestionsActivity> waiting = rounds.get(0).pause();
        playRound(startRound(tapPlay()), 0);
        assertTrue(new SharedPrefs(waiting.get()).getFinish());
        waiting.resume();
        assertTrue(waiting.get().isFinishing());
        assertFalse(new SharedPrefs(waiting.get()).getFinish());
    }

    @Test
    public void interstitialPausesTheRoundAtQuestionsTenTwentyFiveAndForty() {
        QuestionsActivity round = startRound(tapPlay());
        LinearLayout slot = round.findViewById(R.id.ad);
        assertTrue(slot.getChildAt(0) instanceof AdView);
        for (int question = 1; question <= 40; question++) {
            rightAnswer(round).performClick();
            // At 900 ms the right overlay is gone but Play is not shown yet; by 1100 ms Play
            // shows, only at questions 10, 25 and 40.
            idle(900);
            assertEquals(View.INVISIBLE, round.imagePlay.getVisibility());
            idle(200);
            boolean ad = question == 10 || question == 25 || question == 40;
            assertEquals("question " + question, ad ? View.VISIBLE : View.INVISIBLE,
                    round.imagePlay.getVisibility());
            if (ad) {
                String left = round.counterText.getText().toString();
                // The counter does not move during three seconds of the ad pause.
                idle(3000);
                assertEquals(left, round.counterText.getText().toString());
                round.imagePlay.performClick();
            }
        }
    }

    /**
     * The launcher's own intent with its stage extra replaced, to start a round of any stage.
     */
    static Intent stage(String stage) {
        return tapPlay().putExtra("Stage", stage);
    }

    @Test
    public void signInUnlocksTheStageAchievementOnce() {
        startRound(tapPlay());
        startRound(tapPlay());
        // Two stage-1 rounds unlock stage 1 only once, and Ach1 is stored as 1.
        assertEquals(Collections.singletonList("achievement_stage_1"), Games.Achievements.getUnlocked());
        assertEquals(1, new SharedPrefs(RuntimeEnvironment.getApplication()).getAch1());

        // Stage 12 is started twice, yet the list gains stages 2, 5 and 10 plus like and star,
        // each once; 11, 12 and 13 add no stage id of their own.
        for (String s : new String[]{"2", "5", "10", "11", "12", "12", "13"}) {
            startRound(stage(s));
        }
        assertEquals(Arrays.asList("achievement_stage_1", "achievement_stage_2", "achievement_stage_5",
                "achievement_stage_10", "achievement_like", "achievement_star"), Games.Achievements.getUnlocked());
    }

    @Test
    public void offlineNoSignInIsMadeAndNothingIsUnlocked() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the round must skip sign-in, so the stub client, which would
        // always connect, stays disconnected.
        shadowOf(cm).setActiveNetworkInfo(null);
        QuestionsActivity round = startRound(tapPlay());
        assertFalse(round.getApiClient().isConnected());
        assertEquals(Collections.emptyList(), Games.Achievements.getUnlocked());
        assertEquals(0, new SharedPrefs(round).getAch1());
    }
}
