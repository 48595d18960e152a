/*
 * Runs a multiple-choice quiz on one topic. onCreate binds the views, shows a spinner dialog and
 * starts LoadQuizTask. showQuestion and checkAnswer then read questions and totalQuestions, which
 * this class does not fill itself. showQuestion puts a question's four options on screen and wires
 * each option to disable all four and call checkAnswer. checkAnswer scores the tap and colours the
 * options, and two seconds later, through handler, it either shows the question at currentIndex or
 * calls openResult. showNextQuestion skips a question without scoring it, and openResult passes
 * correctCount, wrongCount and topic to ResultActivity.
 */
package com.priririo.Geniousgk.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learningstudio.Geniousgk.R;

import java.util.ArrayList;
import java.util.List;

import listeners.QuizCloseListener;
import listeners.QuizNextListener;
import listeners.QuizSpeakListener;
import listeners.QuizTtsInitListener;
import listeners.LoadQuizTask;
import helpers.DashboardHelper;
import models.DashboardItem;

public class QuizActivity extends BaseActivity {
    public TextView topicText, questionText, nextText, optionAText, optionBText, optionCText, optionDText;
    public ImageView audioButton, backButton;
    /**
     * Index of the question on screen. checkAnswer and showNextQuestion both advance it, and
     * reaching totalQuestions ends the quiz.
     */
    public int currentIndex = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, which is the main thread. It carries checkAnswer's two-second step.
     */
    public Handler handler = new Handler();
    /**
     * Raw option texts of the shown question, in A to D order. checkAnswer compares the answer
     * with these, not with the case-adjusted text on screen.
     */
    public String[] options = new String[4];
    /**
     * Only tapped answers are counted, so a question skipped with Next adds to neither count, and
     * the two can sum to less than totalQuestions.
     */
    public int correctCount = 0, wrongCount = 0, totalQuestions;
    public String topic;
    public LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout;
    public TextToSpeech speech;
    public DashboardHelper dataHelper;
    public List<DashboardItem> questions;
    public Animation zoomAnimation, blinkAnimation;
    public ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        // Drops a pending step of checkAnswer, so no question or result follows the user out.
        handler.removeCallbacksAndMessages(null);
        playAsset("click.mp3");
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        // The engine initialises asynchronously and reports to QuizTtsInitListener, so a speak
        // call made before that report may not be spoken.
        speech = new TextToSpeech(this, new QuizTtsInitListener(this));
        // The starting intent must carry extras with a topic. getExtras() returns null when there
        // are none, and this line would then throw.
        topic = getIntent().getExtras().getString("topic");
        backButton = findViewById(R.id.imgback);
        topicText = findViewById(R.id.txttopic);
        questionText = findViewById(R.id.txtquestion);
        audioButton = findViewById(R.id.imgaudio);
        optionALayout = findViewById(R.id.lyt_a);
        optionBLayout = findViewById(R.id.lyt_b);
        optionCLayout = findViewById(R.id.lyt_c);
        optionDLayout = findViewById(R.id.lyt_d);
        optionAText = findViewById(R.id.txt_a);
        optionBText = findViewById(R.id.txt_b);
        optionCText = findViewById(R.id.txt_c);
        optionDText = findViewById(R.id.txt_d);
        nextText = findViewById(R.id.txtquit);
        dataHelper = new DashboardHelper(this);
        questions = new ArrayList<>();
        // The dialog is shown before the quiz task starts and is not dismissed anywhere in this
        // class.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Showing Content");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.show();
        try {
            new LoadQuizTask(this).execute();
        } catch (Exception ignored) {
        }
        topicText.setText(topic);
        nextText.setOnClickListener(new QuizNextListener(this));
        backButton.setOnClickListener(new QuizCloseListener(this));
        audioButton.setOnClickListener(new QuizSpeakListener(this));
    }

    /**
     * The extra keys correctans, wrongans and topic are the ones ResultActivity.onCreate reads.
     * finish() removes the quiz, so it cannot be returned to after the result screen opens.
     */
    public void openResult() {
        playAsset("click.mp3");
        Intent intent = new Intent(getBaseContext(), ResultActivity.class);
        intent.putExtra("correctans", correctCount);
        intent.putExtra("wrongans", wrongCount);
        intent.putExtra("topic", topic);
        startActivity(intent);
        finish();
        // Slides forward, the reverse of the transition onBackPressed uses.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        speech = new TextToSpeech(this, new QuizTtsInitListener(this));
    }

    @Override
    public void onStop() {
        // Releases the speech engine every time the activity stops; onRestart creates it again.
        super.onStop();
        if (speech != null) {
            speech.shutdown();
        }
    }

    /**
     * Each option tap calls this first, so a second tap during checkAnswer's two-second wait
     * cannot score again. showNextQuestion also reads option A's disabled state as the sign that
     * an answer is pending.
     */
    public void disableOptions() {
        optionALayout.setEnabled(false);
        optionBLayout.setEnabled(false);
        optionCLayout.setEnabled(false);
        optionDLayout.setEnabled(false);
    }

    /**
     * Fills options from the question at position and formats each for display with only its first
     * letter in upper case; for example, "new DELHI" becomes "New delhi". Every option must be at
     * least one character long, because substring(0, 1) throws on an empty string.
     */
    public void showQuestion(final int position) {
        options[0] = questions.get(position).optionA;
        options[1] = questions.get(position).optionB;
        options[2] = questions.get(position).optionC;
        options[3] = questions.get(position).optionD;
        // Numbering is one-based: position 0 shows as "1.  " before the question.
        questionText.setText((position + 1) + ".  " + questions.get(position).question);
        optionAText.setText(options[0].substring(0, 1).toUpperCase() + options[0].substring(1).toLowerCase());
        optionBText.setText(options[1].substring(0, 1).toUpperCase() + options[1].substring(1).toLowerCase());
        optionCText.setText(options[2].substring(0, 1).toUpperCase() + options[2].substring(1).toLowerCase());
        optionDText.setText(options[3].substring(0, 1).toUpperCase() + options[3].substring(1).toLowerCase());
        // Each listener replaces the previous question's one and captures position, so it checks
        // against this question's answer.
        optionALayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableOptions();
                checkAnswer(questions.get(position).answer, options[0], optionAText, optionALayout);
            }
        });
        optionBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableOptions();
                checkAnswer(questions.get(position).answer, options[1], optionBText, optionBLayout);
            }
        });
        optionCLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableOptions();
                checkAnswer(questions.get(position).answer, options[2], optionCText, optionCLayout);
            }
        });
        optionDLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableOptions();
                checkAnswer(questions.get(position).answer, options[3], optionDText, optionDLayout);
            }
        });
        // Re-enables the options that the previous tap's disableOptions turned off.
        optionALayout.setEnabled(true);
        optionBLayout.setEnabled(true);
        optionCLayout.setEnabled(true);
        optionDLayout.setEnabled(true);
        // QUEUE_FLUSH drops any speech still playing for the previous question. getSpeechText
        // reads currentIndex rather than position; the two agree because both callers pass
        // currentIndex.
        speech.speak(getSpeechText(), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Joins the question with each raw option behind its spoken letter, so it is valid only after
     * showQuestion has filled options for currentIndex.
     */
    public String getSpeechText() {
        return questions.get(currentIndex).question
                + ",  A, " + options[0] + "\n"
                + "\n"
                + ",  B, " + options[1] + "\n"
                + "\n"
                + ",  C, " + options[2] + "\n"
                + "\n"
                + ",  D, " + options[3];
    }

    /**
     * Compares with case-sensitive equals. Example: the answer is "Paris", options[2] is "Paris"
     * and the user taps A; A turns red, wrongCount rises by one and C blinks green. If the answer
     * matches no option, a wrong tap shows no green option.
     */
    public void checkAnswer(String answer, String selectedOption, TextView optionText, LinearLayout optionLayout) {
        optionText.setTextColor(Color.parseColor("#FFFFFF"));
        if (answer.equals(selectedOption)) {
            playAsset("correct.mp3");
            correctCount++;
            optionLayout.setBackgroundResource(R.drawable.greenborder);
        } else {
            playAsset("wrong.mp3");
            wrongCount++;
            optionLayout.setBackgroundResource(R.drawable.redborder);
            if (answer.equals(options[0])) {
                optionALayout.startAnimation(blinkAnimation);
                optionALayout.setBackgroundResource(R.drawable.greenborder);
                optionAText.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.equals(options[1])) {
                optionBLayout.startAnimation(blinkAnimation);
                optionBLayout.setBackgroundResource(R.drawable.greenborder);
                optionBText.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.equals(options[2])) {
                optionCLayout.startAnimation(blinkAnimation);
                optionCLayout.setBackgroundResource(R.drawable.greenborder);
                optionCText.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.equals(options[3])) {
                optionDLayout.startAnimation(blinkAnimation);
                optionDLayout.setBackgroundResource(R.drawable.greenborder);
                optionDText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        // Advanced at once; the delayed step reads currentIndex when it runs, two seconds later.
        currentIndex++;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with totalQuestions at 10, answering the question at index 9 makes
                // currentIndex 10, so the results open instead of another question.
                if (currentIndex == totalQuestions) {
                    openResult();
                } else {
                    // Stops the blink and restores the default background and black text on all
                    // four options, since checkAnswer coloured one or two of them.
                    optionALayout.clearAnimation();
                    optionBLayout.clearAnimation();
                    optionCLayout.clearAnimation();
                    optionDLayout.clearAnimation();
                    optionALayout.setBackgroundResource(R.drawable.gradientred);
                    optionBLayout.setBackgroundResource(R.drawable.gradientred);
                    optionCLayout.setBackgroundResource(R.drawable.gradientred);
                    optionDLayout.setBackgroundResource(R.drawable.gradientred);
                    optionAText.setTextColor(Color.parseColor("#000000"));
                    optionBText.setTextColor(Color.parseColor("#000000"));
                    optionCText.setTextColor(Color.parseColor("#000000"));
                    optionDText.setTextColor(Color.parseColor("#000000"));
                    showQuestion(currentIndex);
                }
            }
        }, 2000);
    }

    /**
     * Moves to the next question without scoring the one on screen, or opens the result after the
     * last one, as checkAnswer's delayed step decides. Once an option is tapped, that delayed step
     * moves on, so Next does nothing.
     */
    public void showNextQuestion() {
        if (!optionALayout.isEnabled()) {
            return;
        }
        currentIndex++;
        if (currentIndex == totalQuestions) {
            openResult();
        } else {
            showQuestion(currentIndex);
        }
    }

    /**
     * Stops any view animation running on the audio, next and back controls.
     */
    public void clearAnimations() {
        audioButton.clearAnimation();
        nextText.clearAnimation();
        backButton.clearAnimation();
    }
}
