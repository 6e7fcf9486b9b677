/*
 * Play takes the clicked View and opens QuestionsActivity with the whole questions array and stage
 * "1" as extras.
 */
package brackets.questions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: its Play button starts a round of the first stage. It stays beneath the round, so
 * Back from the result screen returns here.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void Play(View v) {
        Intent x = new Intent(this, QuestionsActivity.class);
        x.putExtra("Questions", getResources().getStringArray(R.array.questions));
        // The stage is sent as a string, not an int, so it has to be read with getStringExtra.
        x.putExtra("Stage", "1");
        startActivity(x);
    }
}
