package in.cyvino.app.utils.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.cyvino.app.R;

@RunWith(RobolectricTestRunner.class)
public class CustomDataLayoutTest {

    @Test
    public void aStatusReplacesTheContentUntilProgressIsHidden() {
        CustomDataLayout layout = new CustomDataLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        layout.addView(content);
        View progress = layout.findViewById(R.id.cdl_progress);
        TextView message = layout.findViewById(R.id.cdl_message);

        layout.setViewStatus(CustomDataLayout.Status.SHOW_PROGRESS);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, message.getVisibility());

        layout.setViewStatus(CustomDataLayout.Status.NO_NETWORK);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No internet connection", message.getText().toString());

        layout.setViewStatus(CustomDataLayout.Status.HIDE_PROGRESS);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, message.getVisibility());
    }
}
