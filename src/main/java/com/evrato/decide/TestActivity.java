/*
 * Shows the activity_test1 layout and attaches a new MultiTouchListener to its MultiTouchView. The
 * view is looked up only after setContentView, since findViewById before it would return null.
 */
package com.evrato.decide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrato.decide.view.wheelsruflibrary.MultiTouchView;
import com.yisheng.decide.R;

public class TestActivity extends AppCompatActivity {

    public MultiTouchView multiTouchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test1);
        multiTouchView = findViewById(R.id.multiTouchView);
        multiTouchView.setOnMultiTouchListener(new MultiTouchView.MultiTouchListener());

    }

}
