/*
 * Shows one frame full-screen in an ImageView, chosen by the "pit" extra.
 */
package com.example.hurairapc.pppframe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class FrameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView frame = new ImageView(this);
        // The "pit" string is parsed as an index into frames, and a null or non-numeric extra
        // throws.
        frame.setImageResource(ImageAdapter.frames[Integer.parseInt(getIntent().getStringExtra("pit"))]);
        setContentView(frame);
    }
}
