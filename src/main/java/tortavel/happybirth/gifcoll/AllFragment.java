/*
 * Shows a two-column grid of 53 local birthday GIF drawables and opens MainActivity with the
 * tapped drawable id as the "MY_GIF" extra. When ads are enabled, an interstitial is loaded up
 * front; a tap shows it if ready and defers the launch to the ad's close callback. next_position
 * carries the tapped index across that gap, so the click handler must set it before show(). A
 * no-network dialog is only a notice, and the grid is built either way.
 */
package tortavel.happybirth.gifcoll;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AllFragment extends Fragment {
    View view;
    RecyclerView list_theme_all;
    AllListAdapter allListAdapter;
    /**
     * Index of the last tapped item. onAdClosed reads it to open the same GIF the user picked
     * before the ad appeared.
     */
    int next_position;
    private InterstitialAd mInterstitialAd;
    Context mContext;
    /**
     * Adapter positions index this array directly, so position 0 opens bd_1 and position 52 opens
     * bd_53.
     */
    int[] myGifArray = {R.drawable.bd_1, R.drawable.bd_2, R.drawable.bd_3,
            R.drawable.bd_4, R.drawable.bd_5, R.drawable.bd_6,
            R.drawable.bd_7, R.drawable.bd_8, R.drawable.bd_9,
            R.drawable.bd_10, R.drawable.bd_11, R.drawable.bd_12,
            R.drawable.bd_13, R.drawable.bd_14, R.drawable.bd_15,
            R.drawable.bd_16, R.drawable.bd_17, R.drawable.bd_18,
            R.drawable.bd_19, R.drawable.bd_20, R.drawable.bd_21,
            R.drawable.bd_22, R.drawable.bd_23, R.drawable.bd_24,
            R.drawable.bd_25, R.drawable.bd_26, R.drawable.bd_27,
            R.drawable.bd_28, R.drawable.bd_29, R.drawable.bd_30,
            R.drawable.bd_31, R.drawable.bd_32, R.drawable.bd_33,
            R.drawable.bd_34, R.drawable.bd_35, R.drawable.bd_36,
            R.drawable.bd_37, R.drawable.bd_38, R.drawable.bd_39,
            R.drawable.bd_40, R.drawable.bd_41, R.drawable.bd_42,
            R.drawable.bd_43, R.drawable.bd_44, R.drawable.bd_45,
            R.drawable.bd_46, R.drawable.bd_47, R.drawable.bd_48,
            R.drawable.bd_49, R.drawable.bd_50, R.drawable.bd_51,
            R.drawable.bd_52, R.drawable.bd_53};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_all, container, false);

        mContext = getActivity();
// Create an ad.
        mInterstitialAd = new InterstitialAd(mContext);

        // When the flag is false, the ad gets no unit id and is never loaded, so isLoaded() stays
        // false and every tap goes straight to MainActivity.
        if (GIFTortaVel_Const.isActive_Flag) {
            // Any exception from ad setup is caught here so the grid below is still built.
            try {
                // Add an AdListener.
                mInterstitialAd.setAdUnitId(GIFTortaVel_Const.INTERSTITIAL_AD_PUB_ID);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Start loading the next ad before leaving, so a later tap can show one
                        // again.
                        requestNewInterstitial();


                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.putExtra("MY_GIF", myGifArray[next_position]);
                        // If MainActivity is already in the back stack, the activities above it
                        // are cleared instead of another copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

                // First load; until it completes, isLoaded() is false and taps skip the ad.
                requestNewInterstitial();
            } catch (Exception e) {

            }
        }

//  initialize ui element
        list_theme_all = view.findViewById(R.id.list_theme_all);
        list_theme_all.setHasFixedSize(true);
        // Two columns with vertical orientation: items fill each row left to right and the grid
        // scrolls downward.
        final GridLayoutManager llm = new GridLayoutManager(getActivity(), 2);

        llm.setOrientation(GridLayoutManager.VERTICAL);


        // The list uses bundled drawables, so it works offline; the dialog only warns the user.
        if (!isOnline()) {
            final Dialog dial = new Dialog(getActivity());
            dial.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dial.setContentView(R.layout.no_internet_dialog);
            dial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Tapping outside and "Try again" both just dismiss the dialog; connectivity is not
            // rechecked.
            dial.setCanceledOnTouchOutside(true);
            Button btnyes = dial.findViewById(R.id.btn_try_again);
            btnyes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dial.dismiss();

                }
            });
            dial.show();
        }

        list_theme_all.setLayoutManager(llm);


        allListAdapter = new AllListAdapter(getActivity(), myGifArray);
        list_theme_all.setAdapter(allListAdapter);
        ItemClickSupport.addTo(list_theme_all).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                next_position = position;
                // With an ad ready, the launch happens later in onAdClosed using next_position;
                // otherwise the activity opens immediately.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("MY_GIF", myGifArray[position]);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    public boolean isOnline() {
        // No active network gives a null NetworkInfo and a false result; a connection still being
        // set up counts as online.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


}
