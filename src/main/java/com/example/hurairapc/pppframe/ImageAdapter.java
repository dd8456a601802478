/*
 * Supplies the grid's frame images. Position n maps to the drawable id frames[n], and
 * FrameActivity indexes the same static array, so a grid position doubles as a frame number.
 */
package com.example.hurairapc.pppframe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    public static int[] frames = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};

    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return frames.length;
    }

    public Object getItem(int position) {
        return frames[position];
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Each call builds a new ImageView, and convertView is not reused.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(frames[position]);
        return imageView;
    }
}
