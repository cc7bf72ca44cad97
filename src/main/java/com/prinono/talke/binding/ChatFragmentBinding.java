/*
 * Holds final references to every view of the chat screen layout, from the toolbar and search bar
 * through the message list and input row to the attachment menu, together with the User currently
 * bound. Every view field is set once, in the constructor, from the arguments a subclass passes.
 * ChatFragmentBindingImpl supplies those arguments by casting entries of the array that
 * mapBindings fills, and it implements setUser. Only toolbarText, toolbarOnline and
 * toolbarUserImage are then written from the user; the other views are only held here.
 */
package com.prinono.talke.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.talke.vo.User;
import com.prinono.talke.vox.CrossView;

/**
 * Abstract so the binding logic can live in the subclass, while callers holding this type still
 * reach every view field.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {
  /**
   * Filled from bindings[4], the first id in the Impl's sViewsWithIds table; every view field
   * except the three toolbar fields bound to the user is found by id rather than by tag.
   */
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final RelativeLayout audioAttachmentMenu;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final CardView awesomeCard;

  @NonNull
  public final ImageView backArrowView;

  @NonNull
  public final ImageView backArrowViewChat;

  @NonNull
  public final ImageView backArrowViewSearch;

  @NonNull
  public final RelativeLayout backView;

  @NonNull
  public final RelativeLayout cameraAttachmentMenu;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final RelativeLayout chatAttachments;

  @NonNull
  public final CrossView chatAttachmentsImage;

  @NonNull
  public final EditText chatEdittext;

  @NonNull
  public final RecyclerView chatLayout;

  @NonNull
  public final LinearLayout chatMessageLayout;

  @NonNull
  public final RelativeLayout chatRecord;

  @NonNull
  public final ImageView chatRecordImage;

  @NonNull
  public final TextView chatSelectedCount;

  @NonNull
  public final RelativeLayout chatSend;

  @NonNull
  public final ImageView chatSendImage;

  @NonNull
  public final Toolbar chatToolBar;

  @NonNull
  public final ImageView chatcopy;

  @NonNull
  public final ImageView chatdelete;

  @NonNull
  public final ImageView chatforward;

  @NonNull
  public final RelativeLayout chatoptions;

  @NonNull
  public final LinearLayout chatoptionsbacklayout;

  @NonNull
  public final LinearLayout chatoptionstaskslayout;

  @NonNull
  public final RelativeLayout contactAttachmentMenu;

  @NonNull
  public final ImageView contactIv;

  @NonNull
  public final RelativeLayout documentsAttachmentMenu;

  @NonNull
  public final ImageView documentsIv;

  @NonNull
  public final EditText edittextsearchchat;

  @NonNull
  public final RelativeLayout galleryAttachmentMenu;

  @NonNull
  public final ImageView galleryIv;

  @NonNull
  public final RelativeLayout locationAttachmentMenu;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView recordHelpTextTv;

  @NonNull
  public final TextView recordingTimer;

  @NonNull
  public final ImageView searchDown;

  @NonNull
  public final ImageView searchUp;

  @NonNull
  public final RelativeLayout searchchat;

  /**
   * The Impl fills this from bindings[3] and sets its visibility to VISIBLE or GONE from
   * user.online.
   */
  @NonNull
  public final TextView toolbarOnline;

  /**
   * The Impl fills this from bindings[2] and sets its text to user.name(), or to null when no user
   * is bound.
   */
  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final LinearLayout toolbarTitleLayout;

  /**
   * The Impl fills this from bindings[1] and passes it to ImageLoader.loadImage with
   * user.profilePicture and the ic_if_avatar_1 drawable.
   */
  @NonNull
  public final ImageView toolbarUserImage;

  /**
   * Last user passed to setUser, null until then; executeBindings reads it once per pass, so a
   * change made during a pass shows on the next pass.
   */
  protected User mUser;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the Impl passes
   * 1 for the user. The views are stored by position, so this order must stay in step with the
   * casts in ChatFragmentBindingImpl: swapping two arguments of the same type would still compile
   * but would wire the wrong views.
   */
  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, RelativeLayout audioAttachmentMenu, ImageView audioIv,
      CardView awesomeCard, ImageView backArrowView, ImageView backArrowViewChat,
      ImageView backArrowViewSearch, RelativeLayout backView,
      RelativeLayout cameraAttachmentMenu, ImageView cameraIv, RelativeLayout chatAttachments,
      CrossView chatAttachmentsImage, EditText chatEdittext, RecyclerView chatLayout,
      LinearLayout chatMessageLayout, RelativeLayout chatRecord, ImageView chatRecordImage,
      TextView chatSelectedCount, RelativeLayout chatSend, ImageView chatSendImage,
      Toolbar chatToolBar, ImageView chatcopy, ImageView chatdelete, ImageView chatforward,
      RelativeLayout chatoptions, LinearLayout chatoptionsbacklayout,
      LinearLayout chatoptionstaskslayout, RelativeLayout contactAttachmentMenu,
      ImageView contactIv, RelativeLayout documentsAttachmentMenu, ImageView documentsIv,
      EditText edittextsearchchat, RelativeLayout galleryAttachmentMenu, ImageView galleryIv,
      RelativeLayout locationAttachmentMenu, ImageView locationIv, TextView recordHelpTextTv,
      TextView recordingTimer, ImageView searchDown, ImageView searchUp,
      RelativeLayout searchchat, TextView toolbarOnline, TextView toolbarText,
      LinearLayout toolbarTitleLayout, ImageView toolbarUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.audioAttachmentMenu = audioAttachmentMenu;
    this.audioIv = audioIv;
    this.awesomeCard = awesomeCard;
    this.backArrowView = backArrowView;
    this.backArrowViewChat = backArrowViewChat;
    this.backArrowViewSearch = backArrowViewSearch;
    this.backView = backView;
    this.cameraAttachmentMenu = cameraAttachmentMenu;
    this.cameraIv = cameraIv;
    this.chatAttachments = chatAttachments;
    this.chatAttachmentsImage = chatAttachmentsImage;
    this.chatEdittext = chatEdittext;
    this.chatLayout = chatLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatRecord = chatRecord;
    this.chatRecordImage = chatRecordImage;
    this.chatSelectedCount = chatSelectedCount;
    this.chatSend = chatSend;
    this.chatSendImage = chatSendImage;
    this.chatToolBar = chatToolBar;
    this.chatcopy = chatcopy;
    this.chatdelete = chatdelete;
    this.chatforward = chatforward;
    this.chatoptions = chatoptions;
    this.chatoptionsbacklayout = chatoptionsbacklayout;
    this.chatoptionstaskslayout = chatoptionstaskslayout;
    this.contactAttachmentMenu = contactAttachmentMenu;
    this.contactIv = contactIv;
    this.documentsAttachmentMenu = documentsAttachmentMenu;
    this.documentsIv = documentsIv;
    this.edittextsearchchat = edittextsearchchat;
    this.galleryAttachmentMenu = galleryAttachmentMenu;
    this.galleryIv = galleryIv;
    this.locationAttachmentMenu = locationAttachmentMenu;
    this.locationIv = locationIv;
    this.recordHelpTextTv = recordHelpTextTv;
    this.recordingTimer = recordingTimer;
    this.searchDown = searchDown;
    this.searchUp = searchUp;
    this.searchchat = searchchat;
    this.toolbarOnline = toolbarOnline;
    this.toolbarText = toolbarText;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.toolbarUserImage = toolbarUserImage;
  }

  /**
   * ChatFragmentBindingImpl registers the user for change notices, stores it in mUser and
   * schedules a rebind; passing null clears the toolbar name and hides the online label on the
   * next pass.
   */
  public abstract void setUser(@Nullable User user);
}
