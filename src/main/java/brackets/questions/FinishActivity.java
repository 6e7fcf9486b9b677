/*
 * Shows the score from the starting intent's "Result" extra, as given, in the result view; a
 * missing extra leaves the view empty.
 */
package brackets.questions;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The result screen that QuestionsActivity.Finish() starts: it shows the round's "Result" extra.
 */
public class FinishActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        ((TextView) findViewById(R.id.result)).setText(getIntent().getStringExtra("Result"));
    }
}
