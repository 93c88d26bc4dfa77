package app.skins.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.parkourmapsminecraft.R;

public final class UserViewHolder extends RecyclerView.ViewHolder {
   public final TextView username;
   public final ImageView imageView;
   public final LinearLayout container;

   public UserViewHolder(View itemView) {
     super(itemView);
     // Views are looked up once, when the holder is created. An id missing from the inflated
     // layout leaves that field null.
     username = itemView.findViewById(R.id.username);
     imageView = itemView.findViewById(R.id.imageView);
     container = itemView.findViewById(R.id.linearLayout);
   }
}
