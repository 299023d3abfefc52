/*
 * Shows a list of PDF media items passed in through the fragment arguments, and opens the reader
 * screen for the item the user taps. getInstance stores the list in a Bundle, and onCreate reads
 * it back into the field. onViewCreated hands that same list to a PdfMediaAdapter, along with a
 * callback that turns a clicked position into a PDFReaderActivity intent. When the list is empty,
 * the layout's status view switches to its no-result state.
 */
package in.cyvino.app.ui.media_content.pdf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.ui.media_content.pdf_reader.PDFReaderActivity;
import in.cyvino.app.utils.ui.CustomDataLayout;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public class PdfFragment extends Fragment {

    private ArrayList<MediaContentEntity> mediaContentEntities;

    /**
     * The list goes into the arguments Bundle so that it survives fragment recreation. onCreate
     * must read it back under the same "mediaContentEntities" key.
     */
    public static PdfFragment getInstance(ArrayList<MediaContentEntity> mediaContentEntities) {
        PdfFragment pdfFragment = new PdfFragment();
        Bundle args = new Bundle();
        args.putSerializable("mediaContentEntities", mediaContentEntities);
        pdfFragment.setArguments(args);
        return pdfFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() holds the list only when the fragment was built through getInstance;
        // otherwise this line fails. The cast is unchecked.
        mediaContentEntities = (ArrayList<MediaContentEntity>) getArguments()
                .getSerializable("mediaContentEntities");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.list);
        // The callback indexes the same list the adapter displays, so both must stay in step; for
        // example, a click on position 2 opens mediaContentEntities.get(2).
        PdfMediaAdapter adapter = new PdfMediaAdapter(mediaContentEntities,
                new Function<Integer, Void>() {
                    @Override
                    public Void apply(Integer integer) throws Exception {
                        startActivity(PDFReaderActivity.getPdfReaderIntent(requireContext(),
                                mediaContentEntities.get(integer)));
                        return null;
                    }
                });
        list.setAdapter(adapter);
        CustomDataLayout customDataLayout = view.findViewById(R.id.custom_data_ly);
        // Only the empty case sets a status; a non-empty list leaves the layout in its initial
        // state.
        if (mediaContentEntities.isEmpty()) {
            customDataLayout.setViewStatus(CustomDataLayout.Status.NO_RESULT);
        }
    }
}
