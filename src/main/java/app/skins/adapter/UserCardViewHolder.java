package app.skins.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.parkourmapsminecraft.R;

public final class UserCardViewHolder extends RecyclerView.ViewHolder {
   public final TextView username;
   public final ImageView imageView;
   public final LinearLayout container;

   public UserCardViewHolder(View itemView) {
     super(itemView);
     // Lookups happen only in the constructor. A layout without one of these ids leaves that field
     // null.
     username = itemView.findViewById(R.id.username);
     imageView = itemView.findViewById(R.id.imageView);
     container = itemView.findViewById(R.id.linearLayout);
   }
}
