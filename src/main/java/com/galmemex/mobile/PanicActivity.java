package com.galmemex.mobile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * The panic screen: opening it raises the alarm on every channel and shows how each went.
 */
public final class PanicActivity extends Activity {
    private LinearLayout lines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(getColor(ResourceIds.color.ink_background));
        screen.setPadding(48, 48, 48, 48);
        lines = new LinearLayout(this);
        lines.setOrientation(LinearLayout.VERTICAL);
        screen.addView(lines);
        addLine(getString(ResourceIds.string.panic_shortcut_long), Color.WHITE);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new ClickListenerImpl(0, this));
        screen.addView(close);
        setContentView(screen);
        Context context = getApplicationContext();
        new Thread(() -> {
            Map<String, DialResult> results = PingServiceModule.triggerPanic(context);
            runOnUiThread(() -> results.forEach((channel, result) -> addLine(channel + ": " + result.name(),
                    getColor(result == DialResult.SUCCESS ? ResourceIds.color.recovery_green : ResourceIds.color.signal_amber))));
        }).start();
    }

    private void addLine(String text, int color) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextColor(color);
        line.setTextSize(20);
        lines.addView(line);
    }

    public static void onCloseClicked(PanicActivity activity, View view) {
        activity.finish();
    }
}
