package androidx.core;

public final class R {
   private R() {
   }

   public static final class color {
      public static final int notification_action_color_filter = 2131099911;
      public static final int notification_icon_bg_color = 2131099912;
      public static final int ripple_material_light = 2131099937;
      public static final int secondary_text_default_material_light = 2131099942;

      private color() {
      }
   }

   public static final class dimen {
      public static final int compat_button_inset_horizontal_material = 2131165317;
      public static final int compat_button_inset_vertical_material = 2131165318;
      public static final int compat_button_padding_horizontal_material = 2131165319;
      public static final int compat_button_padding_vertical_material = 2131165320;
      public static final int compat_control_corner_material = 2131165321;
      public static final int compat_notification_large_icon_max_height = 2131165322;
      public static final int compat_notification_large_icon_max_width = 2131165323;
      public static final int notification_action_icon_size = 2131165498;
      public static final int notification_action_text_size = 2131165499;
      public static final int notification_big_circle_margin = 2131165500;
      public static final int notification_content_margin_start = 2131165501;
      public static final int notification_large_icon_height = 2131165503;
      public static final int notification_large_icon_width = 2131165504;
      public static final int notification_main_column_padding_top = 2131165505;
      public static final int notification_media_narrow_margin = 2131165506;
      public static final int notification_right_icon_size = 2131165507;
      public static final int notification_right_side_padding_top = 2131165508;
      public static final int notification_small_icon_background_padding = 2131165509;
      public static final int notification_small_icon_size_as_large = 2131165510;
      public static final int notification_subtext_size = 2131165511;
      public static final int notification_top_pad = 2131165513;
      public static final int notification_top_pad_large_text = 2131165514;

      private dimen() {
      }
   }

   public static final class drawable {
      public static final int notification_action_background = 2131231305;
      public static final int notification_bg = 2131231306;
      public static final int notification_bg_low = 2131231307;
      public static final int notification_bg_low_normal = 2131231308;
      public static final int notification_bg_low_pressed = 2131231309;
      public static final int notification_bg_normal = 2131231310;
      public static final int notification_bg_normal_pressed = 2131231311;
      public static final int notification_icon_background = 2131231312;
      public static final int notification_template_icon_bg = 2131231313;
      public static final int notification_template_icon_low_bg = 2131231314;
      public static final int notification_tile_bg = 2131231315;
      public static final int notify_panel_notification_icon_bg = 2131231316;

      private drawable() {
      }
   }

   public static final class id {
      public static final int action_container = 2131296273;
      public static final int action_divider = 2131296275;
      public static final int action_image = 2131296276;
      public static final int action_text = 2131296283;
      public static final int actions = 2131296284;
      public static final int async = 2131296304;
      public static final int blocking = 2131296323;
      public static final int chronometer = 2131296516;
      public static final int forever = 2131296823;
      public static final int icon = 2131296870;
      public static final int icon_group = 2131296871;
      public static final int info = 2131296903;
      public static final int italic = 2131296914;
      public static final int line1 = 2131296968;
      public static final int line3 = 2131296969;
      public static final int normal = 2131297116;
      public static final int notification_background = 2131297117;
      public static final int notification_main_column = 2131297118;
      public static final int notification_main_column_container = 2131297119;
      public static final int right_icon = 2131297202;
      public static final int right_side = 2131297203;
      public static final int tag_transition_group = 2131297335;
      public static final int tag_unhandled_key_event_manager = 2131297336;
      public static final int tag_unhandled_key_listeners = 2131297337;
      public static final int text = 2131297350;
      public static final int text2 = 2131297352;
      public static final int time = 2131297465;
      public static final int title = 2131297467;

      private id() {
      }
   }

   public static final class integer {
      public static final int status_bar_notification_info_maxnum = 2131361809;

      private integer() {
      }
   }

   public static final class layout {
      public static final int notification_action = 2131493322;
      public static final int notification_action_tombstone = 2131493323;
      public static final int notification_template_custom_big = 2131493331;
      public static final int notification_template_icon_group = 2131493332;
      public static final int notification_template_part_chronometer = 2131493336;
      public static final int notification_template_part_time = 2131493337;

      private layout() {
      }
   }

   public static final class string {
      public static final int status_bar_notification_info_overflow = 2131756322;

      private string() {
      }
   }

   public static final class style {
      public static final int TextAppearance_Compat_Notification = 2131820892;
      public static final int TextAppearance_Compat_Notification_Info = 2131820893;
      public static final int TextAppearance_Compat_Notification_Line2 = 2131820895;
      public static final int TextAppearance_Compat_Notification_Time = 2131820898;
      public static final int TextAppearance_Compat_Notification_Title = 2131820900;
      public static final int Widget_Compat_NotificationActionContainer = 2131821090;
      public static final int Widget_Compat_NotificationActionText = 2131821091;

      private style() {
      }
   }

   public static final class styleable {
      public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130968620};
      public static final int ColorStateListItem_alpha = 2;
      public static final int ColorStateListItem_android_alpha = 1;
      public static final int ColorStateListItem_android_color = 0;
      public static final int[] FontFamily = new int[]{2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887};
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968879, 2130968889, 2130968890, 2130968891, 2130969314};
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFetchStrategy = 2;
      public static final int FontFamily_fontProviderFetchTimeout = 3;
      public static final int FontFamily_fontProviderPackage = 4;
      public static final int FontFamily_fontProviderQuery = 5;
      public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static final int[] GradientColorItem = new int[]{16843173, 16844052};
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 1;
      public static final int GradientColor_android_centerColor = 7;
      public static final int GradientColor_android_centerX = 3;
      public static final int GradientColor_android_centerY = 4;
      public static final int GradientColor_android_endColor = 1;
      public static final int GradientColor_android_endX = 10;
      public static final int GradientColor_android_endY = 11;
      public static final int GradientColor_android_gradientRadius = 5;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 8;
      public static final int GradientColor_android_startY = 9;
      public static final int GradientColor_android_tileMode = 6;
      public static final int GradientColor_android_type = 2;

      private styleable() {
      }
   }

   public static final class attr {
      public static final int alpha = 2130968620;
      public static final int font = 2130968879;
      public static final int fontProviderAuthority = 2130968882;
      public static final int fontProviderCerts = 2130968883;
      public static final int fontProviderFetchStrategy = 2130968884;
      public static final int fontProviderFetchTimeout = 2130968885;
      public static final int fontProviderPackage = 2130968886;
      public static final int fontProviderQuery = 2130968887;
      public static final int fontStyle = 2130968889;
      public static final int fontVariationSettings = 2130968890;
      public static final int fontWeight = 2130968891;
      public static final int ttcIndex = 2130969314;

      private attr() {
      }
   }
}
