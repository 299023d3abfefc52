/*
 * Shows the donation tab. It logs one analytics row when first created, then fills a UPI id text
 * and a QR image from the donation detail its view model fetches. The view model comes through the
 * injected factory, and the screen updates whenever that detail's LiveData changes.
 */
package in.cyvino.app.ui.donation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.databinding.FragmentDonationBinding;
import in.cyvino.app.ui.base.BaseFragment;

import javax.inject.Inject;

public class DonationFragment extends BaseFragment<FragmentDonationBinding, DonationViewModel> {

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DataRepository dataRepository;

    @Override
    public DonationViewModel getViewModel() {
        return new ViewModelProvider(this,factory).get(DonationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_donation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewDataBinding().toolbarLy.toolbar.setTitle("Donation");
        getViewDataBinding().toolbarLy.toolbar.setNavigationIcon(null);
        // Skipped on restore, so a rotation or a process restore does not log the visit a second
        // time.
        if(savedInstanceState == null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(0,"donation"));
        }
        // Observed with the view's lifecycle, so the observer goes away with the view, and a
        // re-created view gets the latest detail again. While Glide loads, the placeholder stays
        // in the image view.
        getViewModel().donationDetailLiveData.observe(getViewLifecycleOwner(),donationDetail -> {
            if(donationDetail != null) {
                getViewDataBinding().upiIdTv.setText(donationDetail.getUpiId());
                Glide.with(requireContext()).load(donationDetail.getQrImage()).placeholder(R.drawable.ic_placeholder).into(getViewDataBinding().qrcodeIv);
            }
        });

    }
}
