/*
 * Takes its rows from a list fetched from the category cache once in the constructor, so a new
 * adapter is needed to show a changed cache. Each row's ViewHolder keeps the FavouriteCategory it
 * shows, flips that object's favourite flag on click and asks the adapter to rebind the row.
 */
package dk.garterex.garterex.screens.filter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.garterex.garterex.R;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.user.models.FavouriteCategory;
import dk.garterex.garterex.views.CheckableImageView;

import java.util.List;

/**
 * Lists categories, each with a star toggle. Toggles change the items in the list, which are then
 * read back through getCategories.
 */
public class FilterListsAdapter extends RecyclerView.Adapter<FilterListsAdapter.ViewHolder> {

  /**
   * The reference never changes; getItemCount, onBindViewHolder and getCategories all read this
   * one list.
   */
  private final List<FavouriteCategory> mValues;

  public FilterListsAdapter() {
    mValues = UserDataManagerRealm.getInstance().getCachedCategoriesCopy();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_filter, parent, false);
    return new ViewHolder(view);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.content)
    TextView mContentView;

    @BindView(R.id.star)
    CheckableImageView mStar;

    private FavouriteCategory mItem;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void init(FavouriteCategory item) {
      mItem = item;
      mContentView.setText(item.getName());
      mStar.setChecked(mItem.isFavourite());
    }

    @OnClick({R.id.holder, R.id.star})
    public void onClick() {
      // The flag changes on the same object held in mValues, then notifyItemChanged rebinds the
      // row and init redraws the star from the new value.
      mItem.setFavourite(!mItem.isFavourite());
      notifyItemChanged(getAdapterPosition());
    }

    @Override
    public String toString() {
      return super.toString() + " '" + mContentView.getText() + "'";
    }
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    // An exception while filling a row is printed and the row keeps whatever it showed before.
    try {
      holder.init(mValues.get(position));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    return mValues.size();
  }

  public List<FavouriteCategory> getCategories() {
    return mValues;
  }
}
