// Stand-in for materialhelptutorial's MaterialTutorialActivity, used because materialhelptutorial is not served here.
// Shows the TutorialItems from the "tutorial_items" extra one page at a time (views built in code).
// Done on the last page returns RESULT_OK; Skip and Back leave with RESULT_CANCELED, which the caller
// counts as a skipped intro.
package za.co.riggaroo.materialhelptutorial.tutorial;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import za.co.riggaroo.materialhelptutorial.TutorialItem;

/**
 * Pages change only through the Next button, with no swiping or page indicator, unlike the
 * library's pager-based screen.
 */
public class MaterialTutorialActivity extends Activity {

    private static final String ARG_TUTORIAL_ITEMS = "tutorial_items";
    private static final String STATE_PAGE = "page";

    private ArrayList<TutorialItem> items;
    private int page;
    private LinearLayout root;
    private ImageView image;
    private TextView title;
    private TextView text;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getIntent().getParcelableArrayListExtra(ARG_TUTORIAL_ITEMS);
        if (items == null) {
            items = new ArrayList<>();
        }
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt(STATE_PAGE);
        }
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        image = new ImageView(this);
        image.setAdjustViewBounds(true);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        title = new TextView(this);
        title.setTextSize(22);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        text = new TextView(this);
        text.setTextSize(16);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, pad / 2, 0, pad);
        root.addView(text);
        LinearLayout buttons = new LinearLayout(this);
        Button skip = new Button(this);
        skip.setText("Skip");
        skip.setOnClickListener(v -> finish());
        buttons.addView(skip, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        next = new Button(this);
        next.setOnClickListener(v -> {
            if (page < items.size() - 1) {
                page++;
                showPage();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
        buttons.addView(next, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
        showPage();
    }

    private void showPage() {
        boolean last = page >= items.size() - 1;
        next.setText(last ? "Done" : "Next");
        if (items.isEmpty()) {
            return;
        }
        TutorialItem item = items.get(page);
        root.setBackgroundColor(ContextCompat.getColor(this, item.getBackgroundColor()));
        image.setImageResource(item.getForegroundImageRes());
        title.setText(item.getTitleText());
        text.setText(item.getSubTitleText());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PAGE, page);
    }
}
