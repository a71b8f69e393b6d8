// Stand-in for the TNK SDK's resource ids (com.tnkfactory.ad.R): its layouts, views and style, kept in the app's res.
package com.tnkfactory.ad;

public final class R {
    public static final class id {
        public static final int com_tnk_ad_placement_view_page_item_list = io.teltadex.myd.R.id.com_tnk_ad_placement_view_page_item_list;
        public static final int com_tnk_adlist_popular_script = io.teltadex.myd.R.id.com_tnk_adlist_popular_script;
        public static final int com_tnk_off_cps_search_clear = io.teltadex.myd.R.id.com_tnk_off_cps_search_clear;
        public static final int com_tnk_off_cps_search_icon = io.teltadex.myd.R.id.com_tnk_off_cps_search_icon;
        public static final int com_tnk_off_cps_search_input = io.teltadex.myd.R.id.com_tnk_off_cps_search_input;
        public static final int com_tnk_off_cps_search_keyword = io.teltadex.myd.R.id.com_tnk_off_cps_search_keyword;
        public static final int com_tnk_off_cps_search_remove = io.teltadex.myd.R.id.com_tnk_off_cps_search_remove;
        public static final int com_tnk_off_detail_ll_reward = io.teltadex.myd.R.id.com_tnk_off_detail_ll_reward;
        public static final int com_tnk_off_header_close = io.teltadex.myd.R.id.com_tnk_off_header_close;
        public static final int com_tnk_off_header_earn_point = io.teltadex.myd.R.id.com_tnk_off_header_earn_point;
        public static final int com_tnk_off_header_earn_point_unit = io.teltadex.myd.R.id.com_tnk_off_header_earn_point_unit;
        public static final int com_tnk_off_header_iv_my = io.teltadex.myd.R.id.com_tnk_off_header_iv_my;
        public static final int com_tnk_off_header_rv_type = io.teltadex.myd.R.id.com_tnk_off_header_rv_type;
        public static final int com_tnk_off_header_tv_close = io.teltadex.myd.R.id.com_tnk_off_header_tv_close;
        public static final int com_tnk_off_header_tv_cnt = io.teltadex.myd.R.id.com_tnk_off_header_tv_cnt;
        public static final int com_tnk_off_header_tv_join_icon = io.teltadex.myd.R.id.com_tnk_off_header_tv_join_icon;
        public static final int com_tnk_off_header_tv_join_message = io.teltadex.myd.R.id.com_tnk_off_header_tv_join_message;
        public static final int com_tnk_off_header_tv_join_point = io.teltadex.myd.R.id.com_tnk_off_header_tv_join_point;
        public static final int com_tnk_off_header_tv_join_unit = io.teltadex.myd.R.id.com_tnk_off_header_tv_join_unit;
        public static final int com_tnk_off_header_tv_title = io.teltadex.myd.R.id.com_tnk_off_header_tv_title;
        public static final int com_tnk_off_ll_page_control = io.teltadex.myd.R.id.com_tnk_off_ll_page_control;
        public static final int com_tnk_off_news_complete = io.teltadex.myd.R.id.com_tnk_off_news_complete;
        public static final int com_tnk_off_page_control_left = io.teltadex.myd.R.id.com_tnk_off_page_control_left;
        public static final int com_tnk_off_page_control_right = io.teltadex.myd.R.id.com_tnk_off_page_control_right;
        public static final int com_tnk_off_rv_category = io.teltadex.myd.R.id.com_tnk_off_rv_category;
        public static final int com_tnk_off_rv_popular_list = io.teltadex.myd.R.id.com_tnk_off_rv_popular_list;
        public static final int com_tnk_off_rv_search_keyword = io.teltadex.myd.R.id.com_tnk_off_rv_search_keyword;
        public static final int com_tnk_off_rv_search_result = io.teltadex.myd.R.id.com_tnk_off_rv_search_result;
        public static final int com_tnk_off_text = io.teltadex.myd.R.id.com_tnk_off_text;
        public static final int com_tnk_off_title = io.teltadex.myd.R.id.com_tnk_off_title;
        public static final int com_tnk_off_vp_popular_list = io.teltadex.myd.R.id.com_tnk_off_vp_popular_list;
        public static final int com_tnk_offerwall_more = io.teltadex.myd.R.id.com_tnk_offerwall_more;
        public static final int con_tnk_off_ad_list_terms_close = io.teltadex.myd.R.id.con_tnk_off_ad_list_terms_close;
        public static final int tnk_tv_page_position_idx = io.teltadex.myd.R.id.tnk_tv_page_position_idx;
        public static final int tnk_tv_page_position_size = io.teltadex.myd.R.id.tnk_tv_page_position_size;
    }
    public static final class layout {
        public static final int com_tnk_ad_placement_feed_layout = io.teltadex.myd.R.layout.com_tnk_ad_placement_feed_layout;
        public static final int com_tnk_ad_placement_scroll_layout = io.teltadex.myd.R.layout.com_tnk_ad_placement_scroll_layout;
        public static final int com_tnk_ad_placement_view_page_item = io.teltadex.myd.R.layout.com_tnk_ad_placement_view_page_item;
        public static final int com_tnk_offerwall_ad_popular_list = io.teltadex.myd.R.layout.com_tnk_offerwall_ad_popular_list;
        public static final int com_tnk_offerwall_adlist_new = io.teltadex.myd.R.layout.com_tnk_offerwall_adlist_new;
        public static final int com_tnk_offerwall_adlist_news = io.teltadex.myd.R.layout.com_tnk_offerwall_adlist_news;
        public static final int com_tnk_offerwall_cps_search_dialog = io.teltadex.myd.R.layout.com_tnk_offerwall_cps_search_dialog;
        public static final int com_tnk_offerwall_cps_search_keyword = io.teltadex.myd.R.layout.com_tnk_offerwall_cps_search_keyword;
        public static final int com_tnk_offerwall_curation_control_cps_primary = io.teltadex.myd.R.layout.com_tnk_offerwall_curation_control_cps_primary;
        public static final int com_tnk_offerwall_curation_divider_primary = io.teltadex.myd.R.layout.com_tnk_offerwall_curation_divider_primary;
        public static final int com_tnk_offerwall_curation_divider_secondary = io.teltadex.myd.R.layout.com_tnk_offerwall_curation_divider_secondary;
        public static final int com_tnk_offerwall_empty_item = io.teltadex.myd.R.layout.com_tnk_offerwall_empty_item;
        public static final int com_tnk_offerwall_extra_list_popup = io.teltadex.myd.R.layout.com_tnk_offerwall_extra_list_popup;
        public static final int com_tnk_offerwall_header_notitle = io.teltadex.myd.R.layout.com_tnk_offerwall_header_notitle;
        public static final int com_tnk_offerwall_no_item = io.teltadex.myd.R.layout.com_tnk_offerwall_no_item;
        public static final int com_tnk_offerwall_not_exist = io.teltadex.myd.R.layout.com_tnk_offerwall_not_exist;
        public static final int com_tnk_offerwall_terms_error = io.teltadex.myd.R.layout.com_tnk_offerwall_terms_error;
        public static final int com_tnk_offerwall_text_item = io.teltadex.myd.R.layout.com_tnk_offerwall_text_item;
    }
    public static final class style {
        public static final int tnk_full_screen_dialog = io.teltadex.myd.R.style.tnk_full_screen_dialog;
    }
}
