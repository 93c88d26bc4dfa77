/*
 * Caches a row's username text, image and container once, when the holder is built, so binding
 * code reuses them.
 */
package app.skins.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.parkourmapsminecraft.R;

public final class UserRelativeViewHolder extends RecyclerView.ViewHolder {
   public final TextView username;
   public final ImageView imageView;
   public final RelativeLayout container;

   public UserRelativeViewHolder(View itemView) {
     super(itemView);
     username = itemView.findViewById(R.id.username);
     imageView = itemView.findViewById(R.id.imageView);
     // The view with id linearLayout must be a RelativeLayout in this layout, or this assignment
     // throws ClassCastException.
     container = itemView.findViewById(R.id.linearLayout);
   }
}
