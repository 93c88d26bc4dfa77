/*
 * Caches the name text, image and clickable container of one map_list row. MapListAdapter creates
 * it in mode 2, and the views are found once by id here, so each bind only sets text, image and
 * listener.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.parkourmapsminecraft.R;

public final class MapViewHolderB extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView avatarView;
    public final LinearLayout itemContainer;

    public MapViewHolderB(View view){
        super(view);
        nameView=view.findViewById(R.id.username);
        // If map_list lacks the image view, avatarView is null and binding fails.
        avatarView=view.findViewById(R.id.imageView);
        itemContainer=view.findViewById(R.id.linearLayout);
    }
}
