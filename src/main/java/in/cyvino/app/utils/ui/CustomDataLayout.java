package in.cyvino.app.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.cyvino.app.R;

/**
 * A frame that shows either its content (the children declared in XML) or one status: progress,
 * no network, no result or something wrong. It starts on its content.
 */
public class CustomDataLayout extends FrameLayout {

    public enum Status {SHOW_PROGRESS, HIDE_PROGRESS, NO_NETWORK, NO_RESULT, SOME_WRONG}

    private View progress;
    private TextView message;

    public CustomDataLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.custom_data_layout, this);
        progress = findViewById(R.id.cdl_progress);
        message = findViewById(R.id.cdl_message);
    }

    /**
     * HIDE_PROGRESS shows the content; every other status hides it and shows its own view.
     */
    public void setViewStatus(Status status) {
        int content = status == Status.HIDE_PROGRESS ? VISIBLE : GONE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progress && child != message) {
                child.setVisibility(content);
            }
        }
        progress.setVisibility(status == Status.SHOW_PROGRESS ? VISIBLE : GONE);
        int text;
        switch (status) {
            case NO_NETWORK:
                text = R.string.status_no_network;
                break;
            case NO_RESULT:
                text = R.string.status_no_result;
                break;
            case SOME_WRONG:
                text = R.string.status_some_wrong;
                break;
            default:
                text = 0;
        }
        message.setVisibility(text == 0 ? GONE : VISIBLE);
        if (text != 0) {
            message.setText(text);
        }
    }
}
