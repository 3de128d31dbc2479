// Stand-in for the smiley rating widget the app vendors as com.branetro.learnenglishtenses.util.smileyrating.SmileyRating.
// A small working view: a row of five faces; a tap selects one and reports its Type to the listener.
package com.branetro.learnenglishtenses.util.smileyrating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileyRating extends LinearLayout {

    public enum Type {
        NONE(-1), TERRIBLE(1), BAD(2), OKAY(3), GOOD(4), GREAT(5);

        public final int rating;

        Type(int rating) {
            this.rating = rating;
        }
    }

    public interface SmileySelectedListener {
        void onSmileySelected(Type type);
    }

    private static final String[] FACES = {":(", ":/", ":|", ":)", ":D"};
    private static final Type[] TYPES = {Type.TERRIBLE, Type.BAD, Type.OKAY, Type.GOOD, Type.GREAT};

    private SmileySelectedListener listener;
    private Type selected = Type.NONE;

    public SmileyRating(Context context) {
        this(context, null);
    }

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < TYPES.length; i++) {
            final TextView face = new TextView(context);
            face.setText(FACES[i]);
            face.setTextSize(24f);
            face.setGravity(Gravity.CENTER);
            face.setPadding(16, 16, 16, 16);
            face.setContentDescription(TYPES[i].name());
            final Type type = TYPES[i];
            face.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(type);
                }
            });
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showSelection();
    }

    public void setSmileySelectedListener(SmileySelectedListener listener) {
        this.listener = listener;
    }

    public Type getSelectedSmiley() {
        return selected;
    }

    /** Selects a face as a tap does and tells the listener. */
    public void setRating(Type type) {
        selected = type;
        showSelection();
        if (listener != null) {
            listener.onSmileySelected(type);
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(TYPES[i] == selected ? Color.rgb(0x15, 0x65, 0xC0) : Color.GRAY);
        }
    }
}
