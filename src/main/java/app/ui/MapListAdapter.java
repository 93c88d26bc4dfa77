/*
 * Feeds a RecyclerView from one of several item lists, chosen by an integer mode that is fixed at
 * construction. The constructor stores the list in static fields for that mode. Item counting,
 * holder creation, binding and span lookup then each switch on the same mode to pick the list, the
 * row layout and holder class, the model type to cast to and the click listener. Because the lists
 * are static, building a second adapter with the same mode swaps the list that every earlier
 * adapter of that mode reads.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellanex.parkourmapsminecraft.R;

import java.util.ArrayList;
import java.util.List;

import app.skins.adapter.UserCardViewHolder;
import app.skins.adapter.UserListViewHolder;
import app.skins.adapter.UserRelativeViewHolder;
import app.skins.adapter.UserViewHolder;
import models.AddonEntry;
import models.MapItem;
import model.MoreItem;
import models.SkinItem;

public final class MapListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are static, so every instance shares them. Each field holds whatever list the last
     * constructor call for its mode stored, and counting and binding read it live.
     */
    public static ArrayList addonFragmentItems;
    /**
     * Set through this in the two-argument constructor, but as a static field it is still shared
     * by all instances.
     */
    public static List moreItems;

    public static ArrayList newAddonItemsAlt;
    public static ArrayList newAddonItems;
    public static ArrayList mapFragmentItems;
    public static ArrayList newMapItemsAlt;
    public static ArrayList newMapItems;
    public static ArrayList skinFragmentItems;
    public static ArrayList newSkinItems;
    public static ArrayList newSkinItemsAlt;
    public static ArrayList oldAddonItemsAlt;
    public static ArrayList oldAddonItems;
    public static ArrayList oldMapItemsAlt;
    public static ArrayList oldMapItems;
    public static ArrayList oldSkinItems;
    public static ArrayList oldSkinItemsAlt;

    /**
     * Used as Glide's load scope on every bind and, in mode 8, to build and start the Intent.
     */
    public final Context context;
    /**
     * Set once in a constructor and never changed, so one adapter always shows one kind of row.
     */
    public final int mode;

    /**
     * items must hold the type that binding casts to for the mode: AddonEntry for 0, 1 and 6,
     * MapItem for 2, 3 and 7, and SkinItem for 4, 5 and 9. A wrong type fails with
     * ClassCastException on bind, not here.
     */
    public MapListAdapter(Context context, int mode, ArrayList items){
        this.mode=mode;
        switch (mode) {
            // Any mode without its own case stores the list as addonFragmentItems.
            default:
                // Mode 0 lands here, which matches the case 0 reads in counting and binding.
                addonFragmentItems = items;
                this.context = context;
                break;
            // Paired fields hold the same reference. Counting and binding read only one of each
            // pair; mode 1 reads newAddonItems.
            case 1:
                newAddonItemsAlt = items;
                newAddonItems = items;
                this.context = context;
                break;
            case 2:
                mapFragmentItems = items;
                this.context = context;
                break;
            case 3:
                newMapItemsAlt = items;
                newMapItems = items;
                this.context = context;
                break;
            case 7:
                oldMapItemsAlt = items;
                oldMapItems = items;
                this.context = context;
                break;
            case 6:
                oldAddonItemsAlt = items;
                oldAddonItems = items;
                this.context = context;
                    break;
            case 5:
                    newSkinItemsAlt = items;
                    newSkinItems = items;
                this.context = context;
                break;
            case 4:
                skinFragmentItems = items;
                this.context = context;
                break;
            // Mode 9 has no case of its own in the other methods; counting and binding reach
            // oldSkinItems through their default branch.
            case 9:
                oldSkinItemsAlt = items;
                oldSkinItems = items;
                this.context = context;
        }
    }

    /**
     * Sets mode 8 and stores the list in the static moreItems; binding casts each element to
     * MoreItem.
     */
    public MapListAdapter(Context context, List moreItems) {
        mode=8;
        this.moreItems = moreItems;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        // Modes 0 to 4 return 0 for a null list. The other branches, including default for mode 9,
        // call size() directly and throw NullPointerException on null.
        switch (mode) {
            default: return oldSkinItems.size();
            case 8: return moreItems.size();
            case 7: return oldMapItems.size();
            case 6: return oldAddonItems.size();
            case 5: return newSkinItems.size();
            // Both sides of the size > 21 test return size(), so the count is simply the list
            // size: 30 items give 30, 5 give 5, and null gives 0. Modes 3, 2 and 0 follow the same
            // shape.
            case 4: if (skinFragmentItems != null && skinFragmentItems.size() > 21) {
                return skinFragmentItems.size();
            } else {
                if (skinFragmentItems != null){
                    return skinFragmentItems.size();
                } else {
                    return 0;
                }
            }
            case 3: if (newMapItems != null && newMapItems.size() > 21) {
                return newMapItems.size();
            } else {
                if (newMapItems!= null){
                    return newMapItems.size();
                } else {
                    return 0;
                }
            }
            case 2: if (mapFragmentItems != null && mapFragmentItems.size() > 21) {
                return mapFragmentItems.size();
            } else {
                if (mapFragmentItems != null){
                    return mapFragmentItems.size();
                } else {
                    return 0;
                }
            }
            case 1: if (newAddonItems != null){
                return newAddonItems.size();
            } else {
                return 0;
            }
            case 0: if (addonFragmentItems != null && addonFragmentItems.size() > 21) {
                return addonFragmentItems.size();
            } else {
                if (addonFragmentItems != null) {
                    return addonFragmentItems.size();
                } else {
                    return 0;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType is ignored, so every row of one adapter gets the same holder class. Modes 0 to
        // 3, 6 and 7 inflate map_list, modes 4, 5 and default inflate skins_list_old, and mode 8
        // inflates more_list. Passing false leaves attaching the row to RecyclerView.
        switch (mode) {
            default: return new UserListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_old, parent, false));
            case 8: return new UserRelativeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.more_list, parent, false));
            case 7: return new UserCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false));
            case 6: return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false));
            case 5: return new SkinViewHolderB(LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_old, parent, false));
            case 4: return new SkinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_old, parent, false));
            case 3: return new MapViewHolderC(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false));
            case 2: return new MapViewHolderB(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false));
            case 1: return new MapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false));
            case 0: return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Handle clicks for different viewholders

        switch (mode) {
            default:
                    // Each case checks the holder class before casting, so a holder of another
                    // type is left unbound rather than throwing. position indexes the static list
                    // as it stands at bind time.
                    if (holder instanceof UserListViewHolder) {
                    SkinItem item = (SkinItem) oldSkinItems.get(position);
                    UserListViewHolder userHolder = (UserListViewHolder) holder;
                    userHolder.username.setText(item.name);
                    // Glide.with(context) ties the image request to that context's lifecycle.
                    Glide.with(context).load(item.imageUrl).into(userHolder.imageView);
                    // app.skins.adapter.DetailClickListener gets 2 here, 1 in mode 7 and 0 in mode 6.
                    userHolder.container.setOnClickListener(new app.skins.adapter.DetailClickListener(this, position, 2));
                }
                break;
            case 8:
                if (holder instanceof UserRelativeViewHolder) {
                    MoreItem item = (MoreItem) moreItems.get(position);
                    UserRelativeViewHolder userHolder = (UserRelativeViewHolder) holder;
                    userHolder.username.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(userHolder.imageView);

                    // Opens the activity named by the item's link, passing the item's data along
                    userHolder.container.setOnClickListener((v) -> {
                        // If no class has the name in item.link, the ClassNotFoundException is
                        // caught and dropped, so the tap does nothing.
                        try {
                            // link must be a fully qualified class name; the loaded class becomes
                            // the Intent's target component.
                            Class c = Class.forName(item.link);
                            Intent intent = new Intent(context, c);
                            Bundle args = new Bundle();
                            args.putString("name", item.name);
                            args.putString("image", item.imageUrl);
                            args.putString("link", item.link);
                            // The three strings are nested in a Bundle under the extra key bundle,
                            // so the started activity must call getBundleExtra("bundle") to reach
                            // them.
                            intent.putExtra("bundle", args);
                            context.startActivity(intent);
                        } catch (ClassNotFoundException e) {
                        }
                    });
                }
                break;
            case 7:
                // Modes 6, 7 and default use holders and a click listener from app.skins.adapter;
                // that listener gets the adapter and position but not the item.
                if (holder instanceof UserCardViewHolder) {
                    MapItem item = (MapItem) oldMapItems.get(position);
                    UserCardViewHolder userHolder = (UserCardViewHolder) holder;
                    userHolder.username.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(userHolder.imageView);
                    userHolder.container.setOnClickListener(new app.skins.adapter.DetailClickListener(this, position, 1));
                }
                break;
            case 6:
                if (holder instanceof UserViewHolder) {
                    AddonEntry item = (AddonEntry) oldAddonItems.get(position);
                    UserViewHolder userHolder = (UserViewHolder) holder;
                    userHolder.username.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(userHolder.imageView);
                    userHolder.container.setOnClickListener(new app.skins.adapter.DetailClickListener(this, position, 0));
                }
                break;
            case 5:
                if (holder instanceof SkinViewHolderB) {
                    SkinItem item = (SkinItem) newSkinItems.get(position);
                    SkinViewHolderB skin = (SkinViewHolderB) holder;
                    skin.nameView.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(skin.avatarView);
                    // This DetailClickListener is unqualified and not imported, so it is the
                    // app.ui one. It receives the item itself, and its last argument equals the
                    // mode, 0 to 5.
                    skin.itemContainer.setOnClickListener(new DetailClickListener(this, item, position, 5));
                }
                break;
            case 4:
                if (holder instanceof SkinViewHolder) {
                    SkinItem item = (SkinItem) skinFragmentItems.get(position);
                    SkinViewHolder skin = (SkinViewHolder) holder;
                    skin.nameView.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(skin.avatarView);
                    skin.itemContainer.setOnClickListener(new DetailClickListener(this, item, position, 4));
                }
                break;
            case 3:
                if (holder instanceof MapViewHolderC) {
                    MapItem item = (MapItem) newMapItems.get(position);
                    MapViewHolderC mHolder = (MapViewHolderC) holder;
                    mHolder.nameView.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(mHolder.avatarView);
                    mHolder.itemContainer.setOnClickListener(new DetailClickListener(this, item, position, 3));
                }
                break;
            case 2:
                if (holder instanceof MapViewHolderB) {
                    MapItem item = (MapItem) mapFragmentItems.get(position);
                    MapViewHolderB mHolder = (MapViewHolderB) holder;
                    mHolder.nameView.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(mHolder.avatarView);
                    mHolder.itemContainer.setOnClickListener(new DetailClickListener(this, item, position, 2));
                }
                break;
            case 1:
                if (holder instanceof MapViewHolder) {
                    AddonEntry item = (AddonEntry) newAddonItems.get(position);
                    MapViewHolder mHolder = (MapViewHolder) holder;
                    mHolder.nameView.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(mHolder.avatarView);
                    mHolder.itemContainer.setOnClickListener(new DetailClickListener(this, item, position, 1));
                }
                break;
            case 0:
                // Mode 0 uses ItemViewHolder, whose views are named usernameView, imageView and
                // linearLayout rather than the nameView, avatarView and itemContainer of the other
                // app.ui holders.
                if (holder instanceof ItemViewHolder) {
                    AddonEntry item = (AddonEntry) addonFragmentItems.get(position);
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    itemHolder.usernameView.setText(item.name);
                    Glide.with(context).load(item.imageUrl).into(itemHolder.imageView);
                    itemHolder.linearLayout.setOnClickListener(new DetailClickListener(this, item, position, 0));
                }
        }
    }

    /**
     * Builds a new grid.SpanSizeLookup on each call from this adapter and a number. The number is
     * 1, 2, 3, 4 and 5 for modes 1, 3, 5, 6 and 7, and 6 for every other mode, including 0, 2, 4,
     * 8 and 9.
     */
    public grid.SpanSizeLookup createSpanLookup() {
        switch (mode) {
            case 7: return new grid.SpanSizeLookup(this,5);
            case 6: return new grid.SpanSizeLookup(this,4);
            case 5: return new grid.SpanSizeLookup(this,3);
            case 3: return new grid.SpanSizeLookup(this,2);
            case 1: return new grid.SpanSizeLookup(this,1);
            default: return new grid.SpanSizeLookup(this,6);
        }
    }
}
