package app.skins.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.parkourmapsminecraft.R;

public final class UserListViewHolder extends RecyclerView.ViewHolder {
   public final TextView username;
   public final ImageView imageView;
   public final LinearLayout container;

   public UserListViewHolder(View itemView) {
     super(itemView);
     // Each field is looked up once at construction. An id absent from this row layout leaves that
     // field null.
     username = itemView.findViewById(R.id.username);
     imageView = itemView.findViewById(R.id.imageView);
     container = itemView.findViewById(R.id.linearLayout);
   }
}
