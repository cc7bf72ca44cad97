/*
 * Binds a list of word-search categories into cards in a RecyclerView, showing each one's name, a
 * remotely loaded image and a progress bar built from two counters that PreferenceStore holds
 * under keys derived from the category id. onCreateViewHolder inflates the card and the holder
 * caches its child views. onBindViewHolder fills them and attaches a click handler that passes the
 * category, and whether its counters show it finished, to the CategoryClickListener given at
 * construction. setCategories swaps the backing list and redraws the rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableIds;
import app.res.LayoutResources;
import app.res.ViewIds;
import app.wordsearch.data.PreferenceStore;

import com.obrario.app.wordsearch.talknow.models.FirestoreCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

  /**
   * Backing list; when it is null, getItemCount reports 0 rows.
   */
  private List<FirestoreCategory> categories;
  private Context context;
  CategoryClickListener listener;

  public interface CategoryClickListener {
    void onCategoryClick(FirestoreCategory category, boolean fullyCompleted);
  }

  public CategoryAdapter(List<FirestoreCategory> categories,Context context, CategoryClickListener listener) {
    this.categories = categories;
    this.context = context;
    this.listener = listener;
  }

  /**
   * Opens a new PreferenceStore on each call and reads the counter under "c" plus the category id,
   * which onBindViewHolder treats as the number of words found.
   */
  private int readFoundCount(String id) {
    return new PreferenceStore(context).getInt("c" + id);
  }

  /**
   * Reads the counter under "completed" plus the id, which onBindViewHolder shows in the
   * totalWords view and uses as the progress denominator.
   */
  private int readCompletedCount(String id) {
    return new PreferenceStore(context).getInt("completed" + id);
  }

  @Override
  public int getItemCount() {
    return categories == null ? 0 : categories.size();
  }

  @Override
  public void onBindViewHolder(CategoryViewHolder holder, @SuppressLint("RecyclerView") int position) {
    FirestoreCategory category = categories.get(position);
    String catId = category.getId();

    holder.title.setText(category.getName());
    // Glide loads the image URL into the recycled ImageView, cropping it to fill, and shows the
    // puzzle drawable until the load finishes.
    RequestBuilder<Drawable> requestBuilder = Glide
          .with(context)
          .load(category.getImageUrl())
              .centerCrop();

    requestBuilder.placeholder(DrawableIds.ic_puzzle)
        .into(holder.image);

      Log.e("Category Adapter",category.getId() + " " + category.getName());
      Log.e("Category List",categories.toString());

    int foundCount = readFoundCount(catId);
    int completedCount = readCompletedCount(catId);
    // Clamps found to the total so the shown found count cannot exceed it.
    if (foundCount > completedCount) foundCount = completedCount;

    int progress = 0;
    // A total of 0 hides the count text but keeps its space, and leaves progress at 0, which also
    // keeps the division below from dividing by zero.
    if (completedCount == 0) {
      holder.completionTextLayout.setVisibility(View.INVISIBLE);
    } else {
      holder.completionTextLayout.setVisibility(View.VISIBLE);
      holder.completedWords.setText(String.valueOf(foundCount));
      holder.totalWords.setText(String.valueOf(completedCount));
      // Integer percentage rounded down: 3 found of 8 gives 300 / 8 = 37.
      progress = (foundCount * 100) / completedCount;
    }
    holder.progressBar.setProgress(progress);

    // Effectively final copy of the clamped count so the anonymous click handler can capture it.
    int finalFoundCount = foundCount;
    holder.card.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // fullyCompleted is true only when the total is above 0 and the clamped found count equals
        // it: 5 of 5 sends true, while 4 of 5 or 0 of 0 sends false.
        if (completedCount != finalFoundCount) {
          listener.onCategoryClick(category, false);
        } else {
          if (completedCount == 0) {
            listener.onCategoryClick(category, false);
          } else {
            listener.onCategoryClick(category, true);
          }
        }
      }
    });
  }

  @Override
  public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(LayoutResources.level_item, parent, false);

    return new CategoryViewHolder(view);
  }

  /**
   * Stores the given list reference and signals a full data change, so every visible row is
   * rebound.
   */
  public void setCategories(List<FirestoreCategory> categories) {
    this.categories = categories;
    notifyDataSetChanged();
  }

  /**
   * Caches the card's child views once per inflated row so that binds skip the findViewById
   * lookups.
   */
  class CategoryViewHolder extends RecyclerView.ViewHolder {

    TextView title;
    CardView card;
    TextView completedWords, totalWords;
    ImageView image;
    ProgressBar progressBar;
    LinearLayout completionTextLayout;

    public CategoryViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(ViewIds.title_tv);
      card = itemView.findViewById(ViewIds.category_card);
      completedWords = itemView.findViewById(ViewIds.completed_words);
      totalWords = itemView.findViewById(ViewIds.total_words);
      image = itemView.findViewById(ViewIds.image);
      progressBar = itemView.findViewById(ViewIds.progressBar);
      completionTextLayout = itemView.findViewById(ViewIds.completion_text_layout);
    }
  }
}
