/*
 * Keeps the game behind acceptance of the terms of use and the privacy policy. On creation it
 * reads the stored agree flag; when the flag is set, it opens SplashActivity and finishes.
 * Otherwise the two underlined links each open a dialog that only its OK button can close. The
 * start button checks the checkbox: when it is ticked, the button stores the flag and opens
 * DialogActivity; when it is not, it shows a toast asking the user to agree.
 */
package com.tormevel.crashofcars.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.zendara.SplashActivity;

/**
 * 这个Activity主要是检查和显示隐私条款和使用条款的
 * 勾选CB_Terms同意条款后才可以开始游戏
 */

public class TermsActivity extends Activity {

    public TextView tv_terms;
    public TextView tv_privacy1;
    public TextView tv_terms1;
    public CheckBox CB_Terms;
    private Button button_ok;
    private Button Bt_startgame;
    /**
     * Shared by both link handlers. Each click replaces it with the newest dialog, and the OK
     * listener dismisses whatever it holds at that moment.
     */
    private AlertDialog dialog;
    public TextView tv_privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_terms);
        //先判断之前是否点击了同意，同意则直接跳转到SplashActivity
        boolean agreed = Preutils.getboolean(getApplicationContext(), GlobalContants.AGREE, false);
        // finish() does not end onCreate, so the view setup below still runs on this activity
        // before the system closes it.
        if (agreed) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }

        //获取控件
        tv_terms = findViewById(R.id.tv_Terms);
        CB_Terms = findViewById(R.id.CB_Terms);
        tv_privacy = findViewById(R.id.tv_privacy);
        Bt_startgame = findViewById(R.id.Bt_startgame);

        //将用户协议和隐私条款设置下划线
        tv_terms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // ScrollingMovementMethod lets the TextView scroll text that is longer than its bounds.
        tv_terms.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
                // A new view is inflated on each click, so every dialog has its own OK button and
                // text view; the button_ok and tv_privacy1 fields point at the latest one.
                View view = View.inflate(TermsActivity.this, R.layout.privacy, null);
                button_ok = view.findViewById(R.id.button_ok);
                tv_privacy1 = view.findViewById(R.id.tv_privacy);
                tv_privacy1.setMovementMethod(ScrollingMovementMethod.getInstance());

                builder.setView(view);
                dialog = builder.create();
                // With cancelable off, neither the back key nor a touch outside closes the dialog,
                // which leaves the OK button as the only way out.
                dialog.setCancelable(false);
                dialog.show();
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TermsActivity.this);
                // Same pattern as the privacy link, using the terms layout and tv_terms1.
                View view = View.inflate(TermsActivity.this, R.layout.terms, null);
                button_ok = view.findViewById(R.id.button_ok);
                tv_terms1 = view.findViewById(R.id.tv_Terms);
                tv_terms1.setMovementMethod(ScrollingMovementMethod.getInstance());

                builder.setView(view);
                dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
                button_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        //上面就是隐私政策和用户协议的点击事件，下面则是点击Start的事件
        Bt_startgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //勾选同意后可以开始游戏，并将SharedPreferences存入是否同意，便于下次直接跳过
                if (CB_Terms.isChecked()) {
                    // The flag is written before leaving, so later launches go straight to
                    // SplashActivity. This first acceptance opens DialogActivity instead.
                    Preutils.putboolean(TermsActivity.this, GlobalContants.AGREE, true);
                    startActivity(new Intent(TermsActivity.this, DialogActivity.class));
                    finish();
                } else {
                    // The toast asks the user to read and tick agreement to the Terms of Use and
                    // the Privacy Policy.
                    Toast.makeText(TermsActivity.this, "请阅读并勾选同意《使用条款》和《隐私政策》!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
