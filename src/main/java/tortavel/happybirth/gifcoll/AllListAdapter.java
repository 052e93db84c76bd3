/*
 * Binds each drawable id in the given array to the background of one grid cell, one cell per
 * entry. The constructor reads "screenWidth" from the default preferences (480 if absent) and
 * derives cell sizes into fields.
 */
package tortavel.happybirth.gifcoll;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AllListAdapter extends RecyclerView.Adapter<ThemeAllHolderView> {
    Context context;
    SharedPreferences myPref;
    int[] myGifArray;
    int layoutResourceId;
    int fix_width = 0,
            fix_w = 0,
            final_width = 0,
            img_height = 0;
    int fix_width1 = 0,
            fix_w1 = 0,
            final_width1 = 0,
            img_height1 = 0;
    int theme_id = 0;

    public AllListAdapter(Context context, int[] myGifArray) {
        this.myGifArray = myGifArray;
        this.context = context;

        myPref = PreferenceManager
                .getDefaultSharedPreferences(context);
        // For width 480 on Lollipop or later: fix_width 240, fix_w 240*8/100 = 19, final_width
        // 221; below Lollipop fix_w is 24, giving 216.
        int img_width = myPref.getInt("screenWidth", 480);
        int img_width1 = myPref.getInt("screenWidth", 480);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fix_width = (img_width / 2);
            fix_w = ((fix_width * 8) / 100);
            final_width = fix_width - fix_w;
            // Multiplying and dividing by the same number leaves final_width unchanged, so the
            // height equals the width and the cell is square.
            img_height = ((final_width * 240) / 240);


        } else {
            fix_width = (img_width / 2);
            fix_w = ((fix_width * 10) / 100);
            final_width = fix_width - fix_w;
            img_height = ((final_width * 240) / 240);
        }


        // For width 480: 480/6 = 80, 80*38/100 = 30, giving final_width1 and img_height1 of 50.
        fix_width1 = (img_width1 / 6);
        fix_w1 = ((fix_width1 * 38) / 100);
        final_width1 = fix_width1 - fix_w1;
        img_height1 = ((final_width1 * 80) / 80);


    }

    @Override
    public ThemeAllHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_list_item, parent, false);
        return new ThemeAllHolderView(v);
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    @Override
    public void onBindViewHolder(ThemeAllHolderView holder, int position) {
        holder.myGif.setBackgroundResource(myGifArray[position]);


    }

    Bitmap bit;
    Bitmap bit_display_image;
    Bitmap bit_icon;
    Bitmap bit_back;
    Bitmap bit_image;
    Bitmap bit_final;
    Drawable dr;

    @Override
    public int getItemCount() {
        // Count equals the array length, so every position passed to onBindViewHolder is a valid
        // index.
        return myGifArray.length;
    }

}
