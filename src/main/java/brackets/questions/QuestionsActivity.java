/*
 * Runs one timed quiz round of 50 questions: the question strings from the launching Intent are
 * shuffled, shown one at a time with four shuffled answers, scored, and at the end saved as a
 * stage score before a results screen opens. CheckandCreate is the hub, called from onCreate for
 * the first question, from Click for each answer and from the countdown's onFinish on timeout;
 * each call restarts a 31-second CounterClass. Pause, onPause and the play overlay share Time, so
 * a paused question resumes where it stopped. Result and Stage pass through SharedPrefs around the
 * end-of-round ads.
 */
package brackets.questions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.util.Arrays;
import java.util.Collections;

public class QuestionsActivity extends BaseGameActivity {

    //Ads
    private InterstitialAd interstitial;
    private AdView adView;

    Button SoundButton, answerButton1, answerButton2, answerButton3, answerButton4, hintButton, pauseButton;
    /**
     * Shared backdrop under every overlay image (play, correct, wrong, end); each overlay fades it
     * in and out together with its own image.
     */
    RelativeLayout imagesLayout;
    ImageView imageCorrect, imageWrong, imageEnd, imagePlay;
    TextView questionText, counterText, questionNumberText, WrongCorrectAnswer, textViewEjaba;
    /**
     * Holds at most one player: PlaySound releases the previous one before creating the next, and
     * onDestroy releases the last.
     */
    MediaPlayer mediaPlayer;
    SharedPrefs SP;
    //String array to include all questions
    String[] Questions;
    //String to include CorrectAnswerText and Question
    String A1, A2, A3, A4, CorrectAnswerText, Q;
    //Stage of the current questions, taken from the Intent
    String Stage;
    //integer to include Question number, Clicked Answer, correct Answer number, Result
    int QuestionNumber, ClickedAnswer, CorrectAnswer, Result;
    //Remaining time of the Timer in milliseconds, counting from 31000 down
    int Time = 31000;
    //Counter
    CounterClass Timer = new CounterClass(Time, 1000);
    //Animations
    Animation animFadeIn;
    Animation animFadeOut;
    /**
     * False only between onCreate and the next onPause, so the first onResume after creation skips
     * the pause overlay, while every later resume shows it and blocks the buttons until play is
     * tapped.
     */
    boolean firststart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        // Cleared first so a finish request left by an earlier round does not make onResume close
        // this new screen.
        new SharedPrefs(this).setFinish(false);
        LoadUnityAd();

        //If Internet is OFF
        if (!isNetworkAvailable()){
            // With no connection, automatic sign-in to the games service is not attempted.
            getGameHelper().setMaxAutoSignInAttempts(0);
        }
        SP = new SharedPrefs(this);
        SoundButton = (Button) findViewById(R.id.buttonsound);
        // A stored sound value of 0 means sound is on; the button art follows that.
        if (SP.getSound() == 0) {
            SoundButton.setBackgroundResource(R.drawable.buttonsoundnotpressed);
        } else {
            SoundButton.setBackgroundResource(R.drawable.buttonsoundpressed);
        }
        firststart = false;
        animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        imagesLayout = (RelativeLayout) findViewById(R.id.imagesLayout);
        imageWrong = (ImageView) findViewById(R.id.imageWrong);
        WrongCorrectAnswer = (TextView) findViewById(R.id.textViewCoAn);
        textViewEjaba = (TextView) findViewById(R.id.textViewEjaba);
        imageCorrect = (ImageView) findViewById(R.id.imageCorrect);
        imagePlay = (ImageView) findViewById(R.id.imagePlay);
        imageEnd = (ImageView) findViewById(R.id.imageEnd);
        questionText = (TextView) findViewById(R.id.textView1);
        counterText = (TextView) findViewById(R.id.counter);
        questionNumberText = (TextView) findViewById(R.id.questionnum);
        answerButton1 = (Button) findViewById(R.id.button1);
        answerButton2 = (Button) findViewById(R.id.button2);
        answerButton3 = (Button) findViewById(R.id.button3);
        answerButton4 = (Button) findViewById(R.id.button4);
        hintButton = (Button) findViewById(R.id.buttonhint);
        pauseButton = (Button) findViewById(R.id.buttonpause);
        answerButton1.setSoundEffectsEnabled(false);
        answerButton2.setSoundEffectsEnabled(false);
        answerButton3.setSoundEffectsEnabled(false);
        answerButton4.setSoundEffectsEnabled(false);
        hintButton.setSoundEffectsEnabled(false);
        pauseButton.setSoundEffectsEnabled(false);
        SoundButton.setSoundEffectsEnabled(false);
        Typeface tf = Typeface.createFromAsset(getAssets(), "Fonts/AL-Fares.ttf");
        answerButton1.setTypeface(tf);
        answerButton2.setTypeface(tf);
        answerButton3.setTypeface(tf);
        answerButton4.setTypeface(tf);
        questionText.setTypeface(tf);
        WrongCorrectAnswer.setTypeface(tf);
        textViewEjaba.setTypeface(tf);
        tf = Typeface.createFromAsset(getAssets(), "Fonts/Candara.ttf");
        counterText.setTypeface(tf);
        questionNumberText.setTypeface(tf);
        Intent x = getIntent();
        Questions = x.getStringArrayExtra("Questions");
        Stage = x.getStringExtra("Stage");
        // Arrays.asList is backed by the array, so this shuffles Questions itself in place; the
        // round then walks it from index 0.
        Collections.shuffle(Arrays.asList(Questions));
        // QuestionNumber and ClickedAnswer are still 0, so no answer is scored and this only shows
        // the first question and starts its countdown.
        CheckandCreate(QuestionNumber,ClickedAnswer);
        imagePlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Taps are handled only while the play overlay is shown.
                if (imagePlay.getVisibility() == View.VISIBLE) {
                    PlaySound(R.raw.buttonclick);
                    // Resumes from the remaining time saved by pausing, not from a full 31
                    // seconds; for example a pause at 17 seconds restarts a 17000 ms countdown.
                    Timer = new CounterClass(Time, 1000);
                    Timer.start();
                    imagePlay.startAnimation(animFadeOut);
                    imagesLayout.startAnimation(animFadeOut);
                    imagePlay.setVisibility(View.INVISIBLE);
                    imagesLayout.setVisibility(View.INVISIBLE);
                    // The buttons are unblocked only after the overlay starts fading out, so no
                    // answer can be given behind it.
                    setClick(true);
                    pauseButton.setBackgroundResource(R.drawable.buttonpausenotpressed);
                }
            }
        });
        //AdMob ... Banner
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID");
        LinearLayout layout = (LinearLayout) findViewById(R.id.ad);
        layout.addView(adView);
        // The emulator and the listed hashed device are registered as test devices for this banner
        // request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                .build();

        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so a running countdown cannot call onFinish, and with it CheckandCreate, after
        // the screen is destroyed.
        Timer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Saves the remaining time; setting firststart makes the next onResume show the pause
        // overlay.
        pausing();
        firststart = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A stored stage means CheckandCreate saved this round's result before an end-of-round ad;
        // it is copied back into Result and Stage.
        if(new SharedPrefs(this).getStage() != null) {
            Result = new SharedPrefs(this).getResult();
            Stage = new SharedPrefs(this).getStage();
        }
        // Finish sets this flag, so a screen returned to after the results screen was started
        // closes itself and clears the flag for the next round.
        if (new SharedPrefs(this).getFinish()) {
            new SharedPrefs(this).setFinish(false);
            finish();
        }
        UnityAds.changeActivity(this);
        if(firststart){
            // Same overlay as Pause; the countdown was already cancelled in onPause, so it stays
            // stopped until play is tapped.
            pauseButton.setBackgroundResource(R.drawable.buttonpausepressed);
            imagePlay.startAnimation(animFadeIn);
            imagesLayout.startAnimation(animFadeIn);
            imagePlay.setVisibility(View.VISIBLE);
            imagesLayout.setVisibility(View.VISIBLE);
            setClick(false);
        }
        super.onResume();
    }

    /**
     * Shows the play overlay and blocks the buttons first, then stops the countdown and records
     * the remaining time through pausing.
     */
    public void Pause(View v) {
        PlaySound(R.raw.buttonclick);
        pauseButton.setBackgroundResource(R.drawable.buttonpausepressed);
        imagePlay.startAnimation(animFadeIn);
        imagesLayout.startAnimation(animFadeIn);
        imagePlay.setVisibility(View.VISIBLE);
        imagesLayout.setVisibility(View.VISIBLE);
        setClick(false);
        pausing();
    }

    public void pausing() {
        // The countdown cannot pause, so it is cancelled and the displayed whole seconds become
        // the restart value: a counter showing 17 gives the text 17000, parsed to 17000 ms. Any
        // fraction of the current second is dropped.
        Timer.cancel();
        //Transform Time to miliseconds
        Time = Integer.parseInt(counterText.getText().toString()+"000");
    }

    public void PlaySound(int Sound) {
        //Sound == 0 means this sound is enabled
        if (SP.getSound() == 0) {
            // Releasing the earlier player first stops overlapping sounds and keeps only one
            // player alive at a time.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(getApplicationContext(), Sound);
            mediaPlayer.start();
        }
    }

    public void Sound(View v) {
        //Turn off game sound
        if (SP.getSound() == 0) {
            // Toggles the stored flag between 0 (on) and 1 (off); the click is played only when
            // switching on, because PlaySound stays silent while the flag is 1.
            SP.setSound(1);
            SoundButton.setBackgroundResource(R.drawable.buttonsoundpressed);
        //Turn on game sound
        } else {
            SP.setSound(0);
            SoundButton.setBackgroundResource(R.drawable.buttonsoundnotpressed);
            //Play Sound if sound on
            PlaySound(R.raw.buttonclick);
        }
    }
    //When one of the 4 answers is clicked
    public void Click(View v) {
        // Any other view leaves ClickedAnswer at its previous value before CheckandCreate runs.
        if (v.getId() == R.id.button1)
            ClickedAnswer = 1;
        else if (v.getId() == R.id.button2)
            ClickedAnswer = 2;
        else if (v.getId() == R.id.button3)
            ClickedAnswer = 3;
        else if (v.getId() == R.id.button4)
            ClickedAnswer = 4;
        //Check to see if the clicked answer is the correct answer or wrong and create a new question
        CheckandCreate(QuestionNumber, ClickedAnswer);
    }

    //Hint
    public void Hint(View v) {
        PlaySound(R.raw.buttonclick);
        // The first button whose text equals CorrectAnswerText is marked; the mark lasts until
        // CheckandCreate resets all four backgrounds for the next question.
        hintButton.setBackgroundResource(R.drawable.buttonhintpressed);
        hintButton.setClickable(false);
        //Find out which one is the correct answer and mark it
        if (answerButton1.getText().toString().equals(CorrectAnswerText))
            answerButton1.setBackgroundResource(R.drawable.buttonquestionhint);
        else if (answerButton2.getText().toString().equals(CorrectAnswerText))
            answerButton2.setBackgroundResource(R.drawable.buttonquestionhint);
        else if (answerButton3.getText().toString().equals(CorrectAnswerText))
            answerButton3.setBackgroundResource(R.drawable.buttonquestionhint);
        else if (answerButton4.getText().toString().equals(CorrectAnswerText))
            answerButton4.setBackgroundResource(R.drawable.buttonquestionhint);
        // The hint stays unavailable for 11000 ms, after which this runnable restores its art and
        // clickability; setClick never touches it.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                hintButton.setBackgroundResource(R.drawable.buttonhintnotpressed);
                hintButton.setClickable(true);
            }
        }, 11000);
    }

    //setCLick to prevent multiclicking and to stop clicking while animations
    public void setClick(boolean flag) {
        // The hint button is left out, so it stays usable while answers are blocked.
        answerButton1.setClickable(flag);
        answerButton2.setClickable(flag);
        answerButton3.setClickable(flag);
        answerButton4.setClickable(flag);
        pauseButton.setClickable(flag);
        SoundButton.setClickable(flag);
    }

    //Method to check if the clicked answer is the correct answer and create a new question
    public void CheckandCreate(int cQuestionNumber, int cClickedAnswer){
        // Every call restarts a full 31000 ms countdown for the question about to be shown,
        // regardless of any Time saved by a pause.
        Timer.cancel();
        Timer = new CounterClass(31000, 1000);
        Timer.start();
        // 0 means the call came from onCreate or from the timer running out, so nothing is scored;
        // otherwise the click is checked against CorrectAnswer, which still holds the slot of the
        // question on screen.
        if (cClickedAnswer != 0)
            if (CorrectAnswer == cClickedAnswer) {
                // Buttons stay blocked for the 800 ms correct overlay; the posted runnable hides
                // it and unblocks them.
                setClick(false);
                Result++;
                imageCorrect.startAnimation(animFadeIn);
                imagesLayout.startAnimation(animFadeIn);
                imagesLayout.setVisibility(View.VISIBLE);
                imageCorrect.setVisibility(View.VISIBLE);
                PlaySound(R.raw.correct);
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageCorrect.startAnimation(animFadeOut);
                        imagesLayout.startAnimation(animFadeOut);
                        imagesLayout.setVisibility(View.INVISIBLE);
                        imageCorrect.setVisibility(View.INVISIBLE);
                        setClick(true);
                    }
                }, 800);
                //No
            } else {
                setClick(false);
                PlaySound(R.raw.wrong);
                // The wrong overlay shows the correct answer's text for 1000 ms before the buttons
                // are unblocked.
                WrongCorrectAnswer.setText(CorrectAnswerText);
                imageWrong.startAnimation(animFadeIn);
                imagesLayout.startAnimation(animFadeIn);
                WrongCorrectAnswer.startAnimation(animFadeIn);
                textViewEjaba.startAnimation(animFadeIn);
                imagesLayout.setVisibility(View.VISIBLE);
                imageWrong.setVisibility(View.VISIBLE);
                WrongCorrectAnswer.setVisibility(View.VISIBLE);
                textViewEjaba.setVisibility(View.VISIBLE);
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageWrong.startAnimation(animFadeOut);
                        imagesLayout.startAnimation(animFadeOut);
                        WrongCorrectAnswer.startAnimation(animFadeOut);
                        textViewEjaba.startAnimation(animFadeOut);
                        imagesLayout.setVisibility(View.INVISIBLE);
                        imageWrong.setVisibility(View.INVISIBLE);
                        WrongCorrectAnswer.setVisibility(View.INVISIBLE);
                        textViewEjaba.setVisibility(View.INVISIBLE);
                        setClick(true);
                    }
                }, 1000);
            }
        //Check if there are questions or not
        if (QuestionNumber < 50) {
            // to show Interstitial at questions 10, 25 and 40
            if(QuestionNumber==10||QuestionNumber==25||QuestionNumber==40){
                // QuestionNumber counts questions already shown, so these fire just before the
                // 11th, 26th and 41st questions appear; a fresh ad is requested each time and
                // shown once it has loaded.
                interstitial = new InterstitialAd(this);
                interstitial.setAdUnitId("ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID");
                AdRequest iadRequest = new AdRequest.Builder().build();
                interstitial.loadAd(iadRequest);
                pauseAndDisplayInterstitial();
            }
            // Each entry splits on "o" into the question at index 0 and answers at 1 to 4, so it
            // needs at least five parts; indexes run 0 to 49, so Questions needs at least 50
            // entries.
            String[] QuestionParts = Questions[cQuestionNumber].split("o");
            //put the Question into Q
            Q = QuestionParts[0];
            // Put all answers from QuestionParts into Answers then shuffle them
            String[] Answers = new String[]{QuestionParts[1], QuestionParts[2], QuestionParts[3], QuestionParts[4]};
            // Arrays.asList is backed by the array, so this shuffles Answers in place and the
            // button order changes with it.
            Collections.shuffle(Arrays.asList(Answers));
            // The marked answer's 1-based slot after the shuffle becomes CorrectAnswer, matching
            // button1..button4. If no answer carries the marker, CorrectAnswer and
            // CorrectAnswerText keep the previous question's values.
            for (int i = 0; i < Answers.length; i++) {
                //find out which correct Answer has our sign "•"
                if (Answers[i].contains("•")) {
                    //put the sign number into CorrectAnswer
                    CorrectAnswer = i + 1;
                    //put correctAnswer into CorrectAnswerText to show it when the player click
                    //wrong Answer
                    //and replace the sign with ""
                    CorrectAnswerText = Answers[i] = Answers[i].replace("•", "");
                    // Stops at the first marked answer, so only one slot is taken as correct even
                    // if several carry the marker.
                    break;
                }
            }
            // The Question and the answers to be shown on the screen
            questionText.setText(Q);
            // Hint later compares these texts against CorrectAnswerText, which had its marker
            // removed to match.
            answerButton1.setText(Answers[0]);
            answerButton2.setText(Answers[1]);
            answerButton3.setText(Answers[2]);
            answerButton4.setText(Answers[3]);
            //set all button backgrounds to the default one
            answerButton1.setBackgroundResource(R.drawable.buttonquestion);
            answerButton2.setBackgroundResource(R.drawable.buttonquestion);
            answerButton3.setBackgroundResource(R.drawable.buttonquestion);
            answerButton4.setBackgroundResource(R.drawable.buttonquestion);
            //increase QuestionNumper for the next Question
            QuestionNumber++;
            // Shows the 1-based number of the question now on screen, for example "- 1 -" after
            // the call from onCreate.
            questionNumberText.setText("- " + QuestionNumber + " -");
        }
        //No
        else {
            // No question follows, so the countdown restarted above is stopped.
            Timer.cancel();
            // Saved here because Finish reads them back from SharedPrefs, and onResume restores
            // them if this screen is resumed after the ad.
            new SharedPrefs(this).setResult(Result);
            new SharedPrefs(this).setStage(Stage);
            //Check for Unity Ad or admob Interstitial Ad
            if (UnityAds.canShow()) {
                // The 1250 ms delay lets the last answer overlay play. Finish then runs from the
                // Unity listener's onVideoCompleted; if showing throws, an AdMob interstitial is
                // requested instead and Finish runs straight away, with any exception in that path
                // caught and dropped.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UnityAds.show();
                        } catch (Exception e) {
                            try {
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId("ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID");
                                AdRequest iadRequest = new AdRequest.Builder().build();
                                interstitial.loadAd(iadRequest);
                                displayInterstitial();
                                Finish();
                            } catch (Exception x) {
                            }
                        }
                    }
                }, 1250);
            } else {
                // Without a ready Unity ad, the AdMob interstitial is requested and Finish runs at
                // once; displayInterstitial shows the ad whenever it finishes loading.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            interstitial = new InterstitialAd(getApplicationContext());
                            interstitial.setAdUnitId("ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID");
                            AdRequest iadRequest = new AdRequest.Builder().build();
                            interstitial.loadAd(iadRequest);
                            displayInterstitial();
                            Finish();
                        } catch (Exception x) {
                        }
                    }
                }, 1250);
            }
        }
    }

    //Admob Functions
    public void displayInterstitial() {
        // If the ad is not loaded yet, the listener set below calls this method again from
        // onAdLoaded, which then shows it.
        if (interstitial.isLoaded())
            interstitial.show();
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    public void pauseAndDisplayInterstitial() {
        // When loaded, a tap on the pause button is simulated at 1000 ms and the ad is shown at
        // 1500 ms; if not, the listener reruns this method once loading completes.
        if (interstitial.isLoaded()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pauseButton.performClick();
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    interstitial.show();
                }
            }, 1500);
        }
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                pauseAndDisplayInterstitial();
            }
        });
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline here.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Sign-in failure is ignored; the round runs the same without the games service.
     */
    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {

        // Stage must be a numeric string; Integer.parseInt throws on null or non-numeric text.
        int IntStage = Integer.parseInt(Stage);
        // Stages 1 to 10 map to ach1 to ach10, 11 to the like achievement and 12 to the star one;
        // other values do nothing. Each unlock is sent once, guarded by a 0/1 flag in SharedPrefs
        // set just before the call.
        switch (IntStage) {
            case 1:
                if (SP.getAch1() == 0) {
                    // Stages 1 and 2 set their flag only while the API client is connected; the
                    // other cases set it and call unlock without that check.
                    if (getApiClient().isConnected()) {
                        SP.setAch1(1);
                        Games.Achievements.unlock(getApiClient(), getString(R.string.ach1));
                    }
                }
                break;
            case 2:
                if (SP.getAch2() == 0) {
                    if (getApiClient().isConnected()) {
                        SP.setAch2(1);
                        Games.Achievements.unlock(getApiClient(), getString(R.string.ach2));
                    }
                }
                break;
            case 3:
                if (SP.getAch3() == 0) {
                    SP.setAch3(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.ach3));
                }
                break;
            case 4:
                if (SP.getAch4() == 0) {
                    SP.setAch4(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.ach4));
                }
                break;
            case 5:
                if (SP.getAch5() == 0) {
                    SP.setAch5(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.ach5));
                }
                break;
            case 6:
                if (SP.getAch6() == 0) {
                    SP.setAch6(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.ach6));
                }
                break;
            case 7:
                if (SP.getAch7() == 0) {
                    SP.setAch7(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.ach7));
                }
                break;
            case 8:
                if (SP.getAch8() == 0) {
                    SP.setAch8(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.ach8));
                }
                break;
            case 9:
                if (SP.getAch9() == 0) {
                    SP.setAch9(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.ach9));
                }
                break;
            case 10:
                if (SP.getAch10() == 0) {
                    SP.setAch10(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.ach10));
                }
                break;
            case 11:
                if (SP.getAchLike() == 0) {
                    SP.setAchLike(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.like));
                }
                break;
            case 12:
                if (SP.getAchStar() == 0) {
                    SP.setAchStar(1);
                    Games.Achievements.unlock(getApiClient(), getString(R.string.star));
                }
                break;
            default:
                break;
        }
    }

    //Counter
    public class CounterClass extends CountDownTimer {
        //Milliseconds inFuture
        public CounterClass(long millisInFuture, long countDownInterval) {
            // Ticks every countDownInterval milliseconds (1000 in every use here) until onFinish.
            super(millisInFuture, countDownInterval);
        }

        //every second
        @Override
        public void onTick(long millisUntilFinished) {
            //if couner over 10 seconds
            if ((millisUntilFinished / 1000) >= 10) {
                // Integer division gives whole seconds: 10999 ms shows 10 in green, while 9999 ms
                // shows 9 in red and plays the tick sound, so each of the last seconds ticks
                // audibly.
                counterText.setTextColor(Color.rgb(25, 170, 88));
                counterText.setText("" + millisUntilFinished / 1000);
                //if couner less than 10 seconds
            } else {
                counterText.setTextColor(Color.rgb(185, 26, 26));
                counterText.setText("" + millisUntilFinished / 1000);
                PlaySound(R.raw.tick);
            }
        }

        @Override
        public void onFinish() {
            // A timeout counts as no answer: CheckandCreate gets 0, so nothing is scored and the
            // next question follows; when the 50th question times out QuestionNumber is 50, so
            // CheckandCreate takes its end branch. The end image then blocks the buttons for 1000
            // ms.
            if (QuestionNumber <= 50) {
                CheckandCreate(QuestionNumber, 0);
                imagesLayout.startAnimation(animFadeIn);
                imageEnd.startAnimation(animFadeIn);
                imagesLayout.setVisibility(View.VISIBLE);
                imageEnd.setVisibility(View.VISIBLE);
                setClick(false);
                PlaySound(R.raw.end);
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    public void run() {
                        imagesLayout.startAnimation(animFadeOut);
                        imageEnd.startAnimation(animFadeOut);
                        imagesLayout.setVisibility(View.INVISIBLE);
                        imageEnd.setVisibility(View.INVISIBLE);
                        setClick(true);
                    }
                }, 1000);
            }
        }
    }

    //This happen after the last question
    public void Finish() {
        // The flag makes this screen close itself if it is resumed after the results screen
        // starts.
        new SharedPrefs(this).setFinish(true);
        // Read back from SharedPrefs, where CheckandCreate stored them before the end-of-round ad.
        Result = new SharedPrefs(this).getResult();
        Stage = new SharedPrefs(this).getStage();
        DataBase DB = new DataBase(this, "", null, 1);
        // The stored best score for Stage is parsed as an int and replaced only when this round
        // beats it; an equal score keeps the old row.
        if (Result > Integer.parseInt(DB.getScore(Stage))) {
            DB.deleteScore(Stage);
            DB.setScore(String.valueOf(Result), Stage);

        }
        Intent x = new Intent(getApplicationContext(), FinishActivity.class);
        // Result is passed as a string extra.
        x.putExtra("Result", ""+ Result);
        new SharedPrefs(this).setResult(0);
        // Clearing the stage to null stops onResume from restoring this round's score later.
        new SharedPrefs(this).setStage(null);
        startActivity(x);
        finish();
    }

    public void LoadUnityAd() {
        UnityAds.init(this, "YOUR_UNITY_GAME_ID", new IUnityAdsListener() {
            @Override
            public void onFetchCompleted() {
            }
            @Override
            public void onFetchFailed() {
            }
            @Override
            public void onShow() {
            }
            @Override
            public void onHide() {
            }
            @Override
            public void onVideoStarted() {
            }
            @Override
            public void onVideoCompleted(String itemKey, boolean skipped) {
                // Runs Finish whether or not the video was skipped, so a Unity ad always ends the
                // round once its video completes; the other callbacks do nothing.
                Finish();
            }
        });
    }

}
