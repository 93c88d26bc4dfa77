/*
 * Caches the name text, image and clickable container of one skins_list_old row. MapListAdapter
 * creates it in mode 5, and the views are found once by id here, so each bind only sets text,
 * image and listener.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.parkourmapsminecraft.R;

public final class SkinViewHolderB extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final ImageView avatarView;
    public final LinearLayout itemContainer;

    public SkinViewHolderB(View view){
        super(view);
        nameView=view.findViewById(R.id.username);
        // If skins_list_old lacks the image view, avatarView is null and binding fails.
        avatarView=view.findViewById(R.id.imageView);
        itemContainer=view.findViewById(R.id.linearLayout);
    }
}
