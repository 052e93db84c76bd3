package tortavel.happybirth.gifcoll;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One grid cell: myGif is the view whose background shows the drawable.
 */
public class ThemeAllHolderView extends RecyclerView.ViewHolder {
    View myGif;

    public ThemeAllHolderView(View itemView) {
        super(itemView);
        myGif = itemView.findViewById(R.id.my_gif);
    }
}
