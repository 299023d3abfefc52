/*
 * Maps twenty layout resources to their binding classes in both directions. getDataBinder turns a
 * resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * constructs the matching binding. getLayoutId goes the other way, from a tag string such as
 * "layout/fragment_home_0" to the resource id, through InnerLayoutIdLookup. convertBrIdToString
 * names binding variable ids. To add a layout, it needs a constant, an entry in both tables and a
 * switch case, all using the same tag string.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import in.cyvino.app.R;
import in.cyvino.app.databinding.ActivityHomeBindingImpl;
import in.cyvino.app.databinding.ActivityLoginBindingImpl;
import in.cyvino.app.databinding.ActivityMcqResultBindingImpl;
import in.cyvino.app.databinding.ActivityPdfReaderBindingImpl;
import in.cyvino.app.databinding.ActivitySplashScreenBindingImpl;
import in.cyvino.app.databinding.ActivityTeacherQuizBindingImpl;
import in.cyvino.app.databinding.ActivityTeacherQusBindingImpl;
import in.cyvino.app.databinding.ChapterFragmentBindingImpl;
import in.cyvino.app.databinding.FragmentDonationBindingImpl;
import in.cyvino.app.databinding.FragmentHomeBindingImpl;
import in.cyvino.app.databinding.FragmentMediaContentTabBindingImpl;
import in.cyvino.app.databinding.FragmentMediaPlayerBindingImpl;
import in.cyvino.app.databinding.FragmentNotificationBindingImpl;
import in.cyvino.app.databinding.FragmentRegistrationBindingImpl;
import in.cyvino.app.databinding.FragmentTestListBindingImpl;
import in.cyvino.app.databinding.FragmentTopicBindingImpl;
import in.cyvino.app.databinding.LayoutToolbarBindingImpl;
import in.cyvino.app.databinding.LoginFragmentBindingImpl;
import in.cyvino.app.databinding.OtpFragmentBindingImpl;
import in.cyvino.app.databinding.SubjectFragmentBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;

/**
 * The mapper that DataBindingUtil loads by name; a normal build generates it (no annotation processing runs here).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 20 with no 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads any value above 0 as a known layout, so 0 must stay free.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;
  private static final int LAYOUT_ACTIVITYLOGIN = 2;
  private static final int LAYOUT_ACTIVITYMCQRESULT = 3;
  private static final int LAYOUT_ACTIVITYPDFREADER = 4;
  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;
  private static final int LAYOUT_ACTIVITYTEACHERQUIZ = 6;
  private static final int LAYOUT_ACTIVITYTEACHERQUS = 7;
  private static final int LAYOUT_CHAPTERFRAGMENT = 8;
  private static final int LAYOUT_FRAGMENTDONATION = 9;
  private static final int LAYOUT_FRAGMENTHOME = 10;
  private static final int LAYOUT_FRAGMENTMEDIACONTENTTAB = 11;
  private static final int LAYOUT_FRAGMENTMEDIAPLAYER = 12;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 13;
  private static final int LAYOUT_FRAGMENTREGISTRATION = 14;
  private static final int LAYOUT_FRAGMENTTESTLIST = 15;
  private static final int LAYOUT_FRAGMENTTOPIC = 16;
  private static final int LAYOUT_LAYOUTTOOLBAR = 17;
  private static final int LAYOUT_LOGINFRAGMENT = 18;
  private static final int LAYOUT_OTPFRAGMENT = 19;
  private static final int LAYOUT_SUBJECTFRAGMENT = 20;

  /**
   * The key is the R.layout resource id and the value is one of the local indexes above. The
   * capacity of 20 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcq_result, LAYOUT_ACTIVITYMCQRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_reader, LAYOUT_ACTIVITYPDFREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_quiz, LAYOUT_ACTIVITYTEACHERQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_qus, LAYOUT_ACTIVITYTEACHERQUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_fragment, LAYOUT_CHAPTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation, LAYOUT_FRAGMENTDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_content_tab, LAYOUT_FRAGMENTMEDIACONTENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_player, LAYOUT_FRAGMENTMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_list, LAYOUT_FRAGMENTTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_fragment, LAYOUT_OTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_fragment, LAYOUT_SUBJECTFRAGMENT);
  }

  DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 10 (LAYOUT_FRAGMENTHOME). A resource id that is not in
    // the table gives 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of an unknown layout may have any tag,
      // including none.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with RuntimeException, before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0". Example: for
      // LAYOUT_FRAGMENTHOME, the tag "layout/fragment_home_0" builds FragmentHomeBindingImpl. Any
      // other tag, including another layout's tag, throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQRESULT: {
          if ("layout/activity_mcq_result_0".equals(tag)) {
            return new ActivityMcqResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcq_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFREADER: {
          if ("layout/activity_pdf_reader_0".equals(tag)) {
            return new ActivityPdfReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERQUIZ: {
          if ("layout/activity_teacher_quiz_0".equals(tag)) {
            return new ActivityTeacherQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERQUS: {
          if ("layout/activity_teacher_qus_0".equals(tag)) {
            return new ActivityTeacherQusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_qus is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERFRAGMENT: {
          if ("layout/chapter_fragment_0".equals(tag)) {
            return new ChapterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chapter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONATION: {
          if ("layout/fragment_donation_0".equals(tag)) {
            return new FragmentDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIACONTENTTAB: {
          if ("layout/fragment_media_content_tab_0".equals(tag)) {
            return new FragmentMediaContentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_content_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAPLAYER: {
          if ("layout/fragment_media_player_0".equals(tag)) {
            return new FragmentMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTLIST: {
          if ("layout/fragment_test_list_0".equals(tag)) {
            return new FragmentTestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPFRAGMENT: {
          if ("layout/otp_fragment_0".equals(tag)) {
            return new OtpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBJECTFRAGMENT: {
          if ("layout/subject_fragment_0".equals(tag)) {
            return new SubjectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subject_fragment is invalid. Received: " + tag);
        }
      }
    }
    // The result is null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known
    // layout either returns a binding or throws.
    return null;
  }

  /**
   * This is the overload for multiple root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // It returns null for every layoutId, including the twenty layouts handled by the single-view
    // overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 instead of being passed to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The tag must match a key exactly. Example: "layout/fragment_home_0" yields
    // R.layout.fragment_home, while an unknown tag gives a null Integer, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Example: 0 gives "_all", 2 gives
    // "viewModel", and 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This holder class is initialized by the JVM the first time convertBrIdToString reads sKeys, so
   * the table is built only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These two ids are the only ones with names.
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder. Each key must equal, character for
   * character, the tag its switch case accepts, or the two directions disagree. The holder class
   * is initialized on the first getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mcq_result_0", R.layout.activity_mcq_result);
      sKeys.put("layout/activity_pdf_reader_0", R.layout.activity_pdf_reader);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_teacher_quiz_0", R.layout.activity_teacher_quiz);
      sKeys.put("layout/activity_teacher_qus_0", R.layout.activity_teacher_qus);
      sKeys.put("layout/chapter_fragment_0", R.layout.chapter_fragment);
      sKeys.put("layout/fragment_donation_0", R.layout.fragment_donation);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_media_content_tab_0", R.layout.fragment_media_content_tab);
      sKeys.put("layout/fragment_media_player_0", R.layout.fragment_media_player);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_test_list_0", R.layout.fragment_test_list);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/otp_fragment_0", R.layout.otp_fragment);
      sKeys.put("layout/subject_fragment_0", R.layout.subject_fragment);
    }
  }
}
