/*
 * Shared helpers for the round tests. Every round is built through a Robolectric controller kept
 * in the static rounds list, time moves only when idle advances the main looper, and the right
 * answer is worked out from the shown question rather than read from the activity. setUpHost
 * resets the static state that outlives a test.
 */
package brackets.questions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as a user does: the launcher, its Play button, then the round it opens. */
@RunWith(RobolectricTestRunner.class)
public abstract class RoundTestBase {

    /**
     * Static, so setUpHost empties it; tests reach a round's controller by its start order, as in
     * rounds.get(0).
     */
    static final List<ActivityController<QuestionsActivity>> rounds = new ArrayList<>();

    @Before
    public void setUpHost() {
        // Every sound reports a 100 ms length and no preparation delay, so MediaPlayer works
        // without real media.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Frames come only as the test moves the clock, so drawing adds no time of its own.
        ShadowChoreographer.setPaused(true);
        // The stub keeps its unlocked list in a static field, so it is emptied here.
        Games.Achievements.getUnlocked().clear();
        rounds.clear();
    }

    /** Taps Play on the launcher and returns the intent it starts. */
    static Intent tapPlay() {
        // setup runs create, start and resume, so the layout exists before the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonplay).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static QuestionsActivity startRound(Intent intent) {
        rounds.add(Robolectric.buildActivity(QuestionsActivity.class, intent).setup());
        // idle(0) runs the tasks already due, such as those posted while the round started.
        idle(0);
        return rounds.get(rounds.size() - 1).get();
    }

    /** Destroys the rounds that have finished, as the system does. */
    static void closeFinished() {
        for (ActivityController<QuestionsActivity> round : rounds) {
            // Only finishing rounds that are not yet destroyed are torn down, so each round is
            // destroyed at most once.
            if (round.get().isFinishing() && !round.get().isDestroyed()) {
                round.pause().stop().destroy();
            }
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Button[] answers(QuestionsActivity round) {
        return new Button[]{round.findViewById(R.id.button1), round.findViewById(R.id.button2),
                round.findViewById(R.id.button3), round.findViewById(R.id.button4)};
    }

    /** The shown question is "a × b = ?": the answer button that shows a times b. */
    static Button rightAnswer(QuestionsActivity round) {
        // Splitting on spaces puts the factors in q[0] and q[2]; for example, "7 × 8 = ?" gives a
        // product of "56".
        String[] q = round.questionText.getText().toString().split(" ");
        String product = String.valueOf(Integer.parseInt(q[0]) * Integer.parseInt(q[2]));
        Button right = null;
        for (Button b : answers(round)) {
            if (b.getText().toString().equals(product)) {
                assertEquals("one button shows the right answer", null, right);
                right = b;
            }
        }
        // This is null when no button shows the product.
        return right;
    }

    static Button wrongAnswer(QuestionsActivity round) {
        Button right = rightAnswer(round);
        // Button 2 if button 1 is right, otherwise button 1.
        return answers(round)[right == answers(round)[0] ? 1 : 0];
    }
}
