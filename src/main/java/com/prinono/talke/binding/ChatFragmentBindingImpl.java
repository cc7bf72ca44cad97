/*
 * Connects the chat screen's views to a User and keeps the toolbar in step with it. The public
 * constructor has mapBindings gather 46 views into an array, and the private one casts them into
 * the base fields and calls invalidateAll to schedule the first pass. setUser, and change notices
 * from the registered user, set bits in dirtyFlags while holding the object lock. executeBindings
 * copies and clears those bits, then writes the name, the online label and the picture when bit
 * 0x1 or 0x2 is set.
 */
package com.prinono.talke.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talke.BR;
import com.talke.R;
import com.prinono.talke.vo.User;

public class ChatFragmentBindingImpl extends ChatFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array. Slots 4 to 45 are assigned here; slot 0 is
   * the root, and slots 1 to 3 belong to the three views the bindings write to, which are not
   * listed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 means the user or its contents changed, and bit 0x2 means invalidateAll asked for a
   * full pass; the 0x3 mask in executeBindings covers both. The value -1 lasts only until the
   * constructor's invalidateAll sets it to 2.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.chat_tool_bar, 5);
    sViewsWithIds.put(R.id.back_view, 6);
    sViewsWithIds.put(R.id.back_arrow_view, 7);
    sViewsWithIds.put(R.id.toolbar_title_layout, 8);
    sViewsWithIds.put(R.id.searchchat, 9);
    sViewsWithIds.put(R.id.back_arrow_view_search, 10);
    sViewsWithIds.put(R.id.edittextsearchchat, 11);
    sViewsWithIds.put(R.id.search_up, 12);
    sViewsWithIds.put(R.id.search_down, 13);
    sViewsWithIds.put(R.id.chatoptions, 14);
    sViewsWithIds.put(R.id.chatoptionsbacklayout, 15);
    sViewsWithIds.put(R.id.back_arrow_view_chat, 16);
    sViewsWithIds.put(R.id.chat_selected_count, 17);
    sViewsWithIds.put(R.id.chatoptionstaskslayout, 18);
    sViewsWithIds.put(R.id.chatdelete, 19);
    sViewsWithIds.put(R.id.chatcopy, 20);
    sViewsWithIds.put(R.id.chatforward, 21);
    sViewsWithIds.put(R.id.chat_layout, 22);
    sViewsWithIds.put(R.id.chat_message_layout, 23);
    sViewsWithIds.put(R.id.chat_attachments, 24);
    sViewsWithIds.put(R.id.chat_attachments_image, 25);
    sViewsWithIds.put(R.id.chat_edittext, 26);
    sViewsWithIds.put(R.id.recording_timer, 27);
    sViewsWithIds.put(R.id.record_help_text_tv, 28);
    sViewsWithIds.put(R.id.chat_send, 29);
    sViewsWithIds.put(R.id.chat_send_image, 30);
    sViewsWithIds.put(R.id.chat_record, 31);
    sViewsWithIds.put(R.id.chat_record_image, 32);
    sViewsWithIds.put(R.id.awesome_card, 33);
    sViewsWithIds.put(R.id.camera_attachment_menu, 34);
    sViewsWithIds.put(R.id.camera_iv, 35);
    sViewsWithIds.put(R.id.gallery_attachment_menu, 36);
    sViewsWithIds.put(R.id.gallery_iv, 37);
    sViewsWithIds.put(R.id.documents_attachment_menu, 38);
    sViewsWithIds.put(R.id.documents_iv, 39);
    sViewsWithIds.put(R.id.contact_attachment_menu, 40);
    sViewsWithIds.put(R.id.contact_iv, 41);
    sViewsWithIds.put(R.id.audio_attachment_menu, 42);
    sViewsWithIds.put(R.id.audio_iv, 43);
    sViewsWithIds.put(R.id.location_attachment_menu, 44);
    sViewsWithIds.put(R.id.location_iv, 45);
  }

  public ChatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 46 is the array size: slot 0 for the root, slots 1 to 3 for the bound views and slots 4 to
    // 45 for the ids in sViewsWithIds. Adding a view id needs a new slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
  }

  private ChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 gives one observable slot, id 0, which setUser registers and onFieldChange
    // checks. Each argument casts one slot, in the base constructor's parameter order; for example
    // R.id.appbar was put at 4, so bindings[4] becomes appbar.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.ImageView) bindings[43]
        , (androidx.cardview.widget.CardView) bindings[33]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.RelativeLayout) bindings[24]
        , (com.prinono.talke.vox.CrossView) bindings[25]
        , (android.widget.EditText) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.EditText) bindings[11]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.RelativeLayout) bindings[44]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        );
    // Slot 0 is the layout root, which is kept in its own field rather than among the base fields.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Tags are cleared on the root and on the three views in slots 1 to 3; the views found by id
    // keep theirs.
    this.rootLayout.setTag(null);
    this.toolbarOnline.setTag(null);
    this.toolbarText.setTag(null);
    this.toolbarUserImage.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can be looked up from that
    // view later.
    setRootTag(root);
    // Without this call no first pass would run, and the toolbar would keep the layout's own
    // values until setUser is called.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x2 instead of OR-ing into them, and requestRebind schedules
   * executeBindings. A pending 0x1 is dropped, but the 0x3 mask still binds the user fields on the
   * next pass.
   */
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is still set, that is, from a setUser or invalidateAll until the next
   * executeBindings clears the bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id BR.user is accepted, as in UserItemBindingImpl.
    if (BR.user == variableId) {
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only slot, holding the user registered in setUser; any other id reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onUserChanged((User) object, fieldId);
    }
    return false;
  }
  private boolean onUserChanged(User object, int fieldId) {
    // Only fieldId 0, which data binding uses for a change to the whole object, marks the user
    // dirty. A change reported for a single property returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setUser(@Nullable User User) {
    // updateRegistration moves the change listener from the old user to this one, so later notices
    // about it reach onFieldChange with local id 0.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that the user variable changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setUser that arrives during the pass
    // sets fresh bits and gets a pass of its own.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String userProfilePicture = null;
    java.lang.String userName = null;
    int toolbarOnlineVisibility = 0;
    boolean userOnline = false;
    com.prinono.talke.vo.User user = mUser;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no user, all three values keep their defaults: the name and picture stay null and
        // online stays false, so the online label is hidden.
        if (user != null) {
          // read user.profilePicture
          userProfilePicture = user.profilePicture;
          // read user.name()
          userName = user.name();
          // read user.online
          userOnline = user.online;
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(userOnline) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read (user.online) ? (View.VISIBLE) : (View.GONE)
        toolbarOnlineVisibility = ((userOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a fresh binding after setUser holds 0x2 | 0x1 = 0x3, so this block runs; with flags
    // at 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbarOnline.setVisibility(toolbarOnlineVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarText, userName);
      // The avatar view receives the user's picture string, the ic_if_avatar_1 drawable loaded for
      // the view's context, and true.
      com.prinono.talke.image.ImageLoader.loadImage(this.toolbarUserImage, userProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolbarUserImage.getContext(), R.drawable.ic_if_avatar_1), true);
    }
  }
}
