/*
 * Robolectric tests that drive the travel screens against the test server of ServerTestBase,
 * starting from one seeded phone number. travel logs in, opens the home tab, optionally switches
 * the city and taps a travel category. agency and lines build on it to reach an agency page and
 * its line list, and each waits for that screen's data before returning. Screens are reached with
 * next, which gets the previous screen and the expected activity class. Assertions read what a
 * user would see: texts collects visible text, departures reads priced calendar cells, webUrl
 * finds a web view's URL and shareToWeChat reads back the last share.
 */
package com.dorvitor.comeplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.comeplay.bean.AgencyBean;
import com.dorvitor.comeplay.fragment.HomeFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The travel jobs, as the seeded person taps through them from the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest extends ServerTestBase {

    /** The texts a view shows, laid out on a phone screen, in order. */
    private static List<String> texts(View view) {
        // Measuring and laying out at an exact 1080x1920 is what makes a RecyclerView or ViewPager
        // create and place its rows; without it collect would find no children to read.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        // collect walks depth first, so the strings come out in child order, which the list
        // assertions depend on.
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so GONE placeholders and
        // hidden panels add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView, including any subclass, is read as a leaf, and its line breaks become
        // spaces. Views that are neither TextView nor ViewGroup, such as images, add nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row at the adapter position of a list, laid out. */
    private static View item(View list, int position) {
        // texts is called only to lay the list out; findViewHolderForAdapterPosition returns null
        // for a row that has not been laid out, and the dereference would then throw.
        texts(list);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The URL the screen's web view loaded, or null. */
    private static String webUrl(View view) {
        if (view instanceof WebView) {
            // The first WebView found depth first decides the result, through the URL its
            // Robolectric shadow last recorded as loaded.
            return shadowOf((WebView) view).getLastLoadedUrl();
        }
        // The instanceof check in the loop condition ends the loop at once for a leaf view, which
        // then gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String url = webUrl(((ViewGroup) view).getChildAt(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    /** Taps WeChat in the share popup and returns what was shared. */
    private static UMWeb shareToWeChat() throws InterruptedException {
        // The earlier share is kept so that the wait below ends only when a different ShareAction
        // object has been recorded, and not on one made earlier in the same test.
        ShareAction before = ShareAction.getLastShare();
        // The share sheet is found as the latest popup window the application showed, and its
        // WeChat entry is tapped.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvShareWeChat));
        await(() -> ShareAction.getLastShare() != before);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().getPlatform());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        return ShareAction.getLastShare().getMedia();
    }

    /** Logs in as the person, on the home tab picks 珠海 when asked, and taps the travel category. */
    private TravelActivity travel(int category, boolean zhuhai) throws Exception {
        // All travel tests use this seeded account; bottom tab 0 is the home tab.
        MainActivity main = logIn("13800000002");
        click(((CommonTabLayout) main.findViewById(R.id.bottomTabLayout)).getChildAt(0));
        View home = shown(main).getView();
        TextView city = home.findViewById(R.id.tvCity);
        // Waiting for the default city 中山 lets the home data arrive first; the rotation test shows
        // that the city row does nothing before its city list is in.
        await(() -> "中山".equals(city.getText().toString()));
        if (zhuhai) {
            click(home.findViewById(R.id.rlChoiceCity));
            // The positive button of the city dialog switches to 珠海, and the next line checks
            // that.
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            assertEquals("珠海", city.getText().toString());
        }
        // category is a view id on the home page, such as R.id.llAbroadTravel.
        click(home.findViewById(category));
        return next(main, TravelActivity.class);
    }

    @Test
    public void theHomeTabIsRebuiltOnRotationAndItsRefreshEnds() throws Exception {
        MainActivity main = logIn("13800000002");
        click(((CommonTabLayout) main.findViewById(R.id.bottomTabLayout)).getChildAt(0));
        Fragment home = shown(main);
        // The rotation waits for both the city text and the recommend pager's adapter, so it comes
        // after a complete first load.
        await(() -> "中山".equals(text(main, R.id.tvCity))
                && ((ViewPager) main.findViewById(R.id.vpLayout)).getAdapter() != null);
        MainActivity again;
        // The recreate and the first tap share one block synchronized on server, so, as the
        // comment inside notes, the tap lands before the city list is in.
        synchronized (server) {
            // rotated, its recommend pages come back; the city list is not in yet, so the city row does nothing
            again = recreate(main);
            click(again.findViewById(R.id.rlChoiceCity));
        }
        // HomeFragment.newInstance must give a new object, not the fragment that was showing
        // before rotation.
        assertNotSame(home, HomeFragment.newInstance());
        await(() -> "中山".equals(text(again, R.id.tvCity)));
        // After the recreated screen shows 中山 again, the same tap opens the city dialog.
        click(again.findViewById(R.id.rlChoiceCity));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // a refresh whose discovery list has three entries, not four, ends too
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        synchronized (server) {
            // The seeded homePage row loses index 3 of its four discovery entries, leaving three.
            // The edit is made under the same lock as the server access above.
            server.tables.get("homePage").get(0).getAsJsonArray("activityAnDiscoveryBeanList").remove(3);
        }
        ViewGroup refresh = (ViewGroup) again.findViewById(R.id.refreshLayout);
        // The pull is 100 dp in pixels: 100 px at density 1.0 and 200 px at density 2.0. The down
        // event at y 0 and the up event at y make a pull of that length.
        float y = 100 * refresh.getResources().getDisplayMetrics().density;
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        // The first child of the refresh layout shows right after the pull, so the refresh has
        // begun.
        assertEquals(View.VISIBLE, refresh.getChildAt(0).getVisibility());
        // Each check advances the main looper by 200 ms so that delayed refresh work can run. The
        // test passes only if the refresh ends, with its first child GONE, even though the list
        // now has three entries.
        await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return refresh.getChildAt(0).getVisibility() == View.GONE;
        });
    }

    /** The agency at the position of the abroad grid (泰国: 1 逍遥旅行社, 2 环球旅行社). */
    private TravelAgencyActivity agency(int position) throws Exception {
        // The default city 中山 is kept; in the grid, position 0 is the country row 泰国 and the
        // agencies follow it.
        TravelActivity travel = travel(R.id.llAbroadTravel, false);
        RecyclerView areas = (RecyclerView) travel.findViewById(R.id.rvRightList);
        await(() -> areas.getAdapter() != null);
        click(item(areas, position));
        TravelAgencyActivity agency = next(travel, TravelAgencyActivity.class);
        // A non-empty agency name shows that the page's data has loaded.
        await(() -> text(agency, R.id.tvAgencyName).length() > 0);
        return agency;
    }

    /** The lines of the agency at the position of the abroad grid, for 泰国. */
    private TravelLineActivity lines(int position) throws Exception {
        TravelAgencyActivity agency = agency(position);
        click(agency.findViewById(R.id.llTravelLine));
        TravelLineActivity lines = next(agency, TravelLineActivity.class);
        // The line list counts as loaded once its adapter is set.
        await(() -> ((RecyclerView) lines.findViewById(R.id.rvTravelLine)).getAdapter() != null);
        return lines;
    }

    /** The calendar's days with departures, scrolled through: day, stock, price, settlement price. */
    private static List<String> departures(Activity screen) {
        // Child 1 of the calendar is its day grid; child 0 is the month title, as the
        // line-calendar test in CalendarWidgetsTest also shows.
        GridView days = (GridView) ((ViewGroup) screen.findViewById(R.id.calendar)).getChildAt(1);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < days.getCount(); i++) {
            // Each cell is built straight from the adapter and not read from the grid's children,
            // so days that are off screen are counted too.
            String day = ((TextView) days.getAdapter().getView(i, null, days)).getText().toString();
            // Only cells with a price carry a departure. Week names and plain days are skipped,
            // and a kept cell reads like "5 20件 ￥3999 ￥3599".
            if (day.contains("￥")) {
                out.add(day.replace('\n', ' '));
            }
        }
        return out;
    }

    @Test
    public void abroadTravelListsTheCitysDestinationsByGroupWithTheirAgencies() throws Exception {
        TravelActivity travel = travel(R.id.llAbroadTravel, false);
        ListView groups = (ListView) travel.findViewById(R.id.lvLeftList);
        await(() -> groups.getAdapter() != null);
        assertEquals("境外游", text(travel, R.id.tvTitle));
        // The left list holds the city's destination groups; the first one is selected at the
        // start.
        assertEquals(List.of("东南亚", "日韩"), texts(groups));
        RecyclerView areas = (RecyclerView) travel.findViewById(R.id.rvRightList);
        assertEquals(List.of("泰国", "逍遥旅行社", "环球旅行社", "新加坡", "逍遥旅行社"), texts(areas));

        // A click on group 1, 日韩, narrows the right list to that group's destination, 日本, and its
        // one agency.
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        assertEquals(List.of("日本", "环球旅行社"), texts(areas));
        // Position 0 is the 日本 header, so position 1 is 环球旅行社.
        click(item(areas, 1));
        TravelAgencyActivity agency = next(travel, TravelAgencyActivity.class);
        await(() -> "环球旅行社".equals(text(agency, R.id.tvAgencyName)));
    }

    @Test
    public void categoryWithNothingInThePickedCityShowsNoData() throws Exception {
        // The abroad category has nothing in 珠海, so the no-data layout shows instead of the list
        // content.
        TravelActivity travel = travel(R.id.llAbroadTravel, true);
        await(() -> travel.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, travel.findViewById(R.id.llListContent).getVisibility());
    }

    @Test
    public void cityBannerOpensTheAgencyPageWithItsBanner() throws Exception {
        TravelActivity travel = travel(R.id.llAbroadTravel, false);
        // Child 0 of the banner widget is its ViewPager; the city has two adverts.
        ViewPager adverts = (ViewPager) ((ViewGroup) travel.findViewById(R.id.cityAdvertsBanner)).getChildAt(0);
        await(() -> adverts.getAdapter() != null);
        assertEquals(2, adverts.getAdapter().getCount());
        // Laying the pager out creates its pages, so getChildAt(0) below is the first advert.
        texts(adverts);
        click(adverts.getChildAt(0));

        TravelAgencyActivity agency = next(travel, TravelAgencyActivity.class);
        await(() -> "逍遥旅行社".equals(text(agency, R.id.tvAgencyName)));
        ViewPager banner = (ViewPager) ((ViewGroup) agency.findViewById(R.id.travelAgencyBanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
    }

    @Test
    public void agencyChatOpensOnlyOnceItsPageHasLoaded() throws Exception {
        // This page loads while the server is still running.
        TravelAgencyActivity agency = agency(1);
        // with the server gone the page does not load: its chat does not open
        server.stop();
        // A second screen opened with the same intent cannot load once the server has stopped.
        TravelAgencyActivity unloaded = open(TravelAgencyActivity.class, agency.getIntent());
        click(unloaded.findViewById(R.id.ivChatMerchant));
        // On the unloaded page the chat button starts no activity.
        assertNull(shadowOf(unloaded).getNextStartedActivity());
        click(agency.findViewById(R.id.ivChatMerchant));
        // The loaded page's chat starts an activity whose data URI carries the discussion id in
        // its targetId query parameter. RongIM then reports the three members of that discussion.
        String discussion = shadowOf(agency).getNextStartedActivity().getData().getQueryParameter("targetId");
        assertEquals(List.of("2", "1", "101"), RongIM.getInstance().getDiscussionMembers(discussion));
    }

    @Test
    public void anAgencyWithItsBannerAndDetailCanBePassedOnSerialized() throws Exception {
        AgencyBean agency = new AgencyBean();
        agency.setList(List.of(new AgencyBean.ListBean()));
        agency.setDetailPageUserResponseBean(new AgencyBean.DetailPageUserResponseBeanBean());
        // The test passes only if writeObject does not throw: AgencyBean, its ListBean entries and
        // its detail bean must all be serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(agency);
    }

    @Test
    public void agencyProfileShowsItsIntroAndContact() throws Exception {
        TravelAgencyActivity agency = agency(1);
        // The agency data row opens its profile, which is read once its name has loaded.
        click(agency.findViewById(R.id.llAgencyData));
        AgencyDataActivity data = next(agency, AgencyDataActivity.class);
        await(() -> text(data, R.id.tvAgencyName).length() > 0);
        assertEquals("逍遥旅行社", text(data, R.id.tvAgencyName));
        assertEquals("二十年专注港澳、东南亚与国内精品线路。", text(data, R.id.tvAgencyProfile));
        assertEquals("0760-88880001", text(data, R.id.tvAgencyContact));
    }

    @Test
    public void rebateDocumentIsDownloadedAndShownAsPdf() throws Exception {
        // The download needs storage permission, which must be granted before the screen opens.
        grantStorage();
        TravelAgencyActivity agency = agency(1);
        click(agency.findViewById(R.id.llRakeBack));
        RakeBackActivity rebate = next(agency, RakeBackActivity.class);
        // The PDF view's text reports the loaded file, and the file on external storage must begin
        // with the PDF header "%PDF-".
        await(() -> text(rebate, R.id.pdfView).startsWith("已加载 temp.pdf"));
        assertTrue(new String(Files.readAllBytes(Paths.get("/mnt/sdcard/comeplay/temp.pdf"))).startsWith("%PDF-"));
    }

    @Test
    public void rebateWithoutStoragePermissionAsksForIt() throws Exception {
        // Without grantStorage, opening the rebate screen only shows the toast asking for the
        // permission.
        TravelAgencyActivity agency = agency(1);
        click(agency.findViewById(R.id.llRakeBack));
        next(agency, RakeBackActivity.class);
        assertEquals("请在手机应用管理中允许读写存储权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posterShowsTheAgencysLinePage() throws Exception {
        TravelAgencyActivity agency = agency(1);
        click(agency.findViewById(R.id.Poster));
        PosterActivity poster = next(agency, PosterActivity.class);
        // The poster's web view sits inside llAllContent; the wait lasts until it has loaded a
        // URL.
        await(() -> webUrl(poster.findViewById(R.id.llAllContent)) != null);
        assertEquals("海报", text(poster, R.id.tvTitle));
        // This is the same page the line list shares at the end of this class.
        assertEquals(server.url() + "/files/lines-1-1.html", webUrl(poster.findViewById(R.id.llAllContent)));
    }

    @Test
    public void linePageListsTheAgencysLinesOnSale() throws Exception {
        TravelLineActivity lines = lines(1);
        assertEquals("泰国旅游线路", text(lines, R.id.LineTitle));
        assertEquals("2026-11-15", text(lines, R.id.LineTime));
        assertEquals("逍遥旅行社", text(lines, R.id.tvAgencyName));
        // Each row gives four strings: travel type, line name, and the texts of its 团期 and 详情
        // buttons.
        assertEquals(List.of("跟团游", "泰国曼谷芭提雅六日游", "团期", "详情", "自由行", "泰国普吉岛五日自由行", "团期", "详情"),
                texts(lines.findViewById(R.id.rvTravelLine)));
    }

    @Test
    public void lineCalendarShowsEachMonthsPricesByTravellerType() throws Exception {
        TravelLineActivity lines = lines(1);
        // Row 0's 团期 button opens the calendar panel for that line.
        click(item(lines.findViewById(R.id.rvTravelLine), 0).findViewById(R.id.tvShowLineData));
        await(() -> lines.findViewById(R.id.rlCalendar).getVisibility() == View.VISIBLE);
        CommonTabLayout months = (CommonTabLayout) lines.findViewById(R.id.commonTabLayout);
        assertEquals(List.of("12月", "1月"), texts(months));
        // Adult prices are shown first, for the first month tab, 12月.
        assertEquals(List.of("5 20件 ￥3999 ￥3599", "19 15件 ￥4299 ￥3899"), departures(lines));

        // Price changes after the traveller-type and month taps are awaited rather than asserted
        // at once. Child and baby prices differ, and the second month has its own departures.
        click(lines.findViewById(R.id.rbChild));
        await(() -> departures(lines).equals(List.of("5 20件 ￥2999 ￥2699", "19 15件 ￥3199 ￥2899")));
        click(months.getChildAt(1));
        await(() -> departures(lines).equals(List.of("9 30件 ￥2799 ￥2499")));
        click(lines.findViewById(R.id.rbBaby));
        await(() -> departures(lines).equals(List.of("9 6件 ￥899 ￥799")));
    }

    @Test
    public void lineWithoutDeparturesSaysSo() throws Exception {
        TravelLineActivity lines = lines(1);
        // Row 1, the free-travel line, has no departures.
        click(item(lines.findViewById(R.id.rvTravelLine), 1).findViewById(R.id.tvShowLineData));
        // The wait needs a dialog that contains tvSureContent, so another dialog that happens to
        // be the latest does not end it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvSureContent) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("该线路暂无团期信息", ((TextView) tip.findViewById(R.id.tvSureContent)).getText().toString());
    }

    @Test
    public void lineDetailShowsThePdfOrTheWebPageAndSharesTheLinesLink() throws Exception {
        // Row 0's detail is a PDF that is downloaded, so storage permission is granted first.
        grantStorage();
        TravelLineActivity lines = lines(1);
        View rows = lines.findViewById(R.id.rvTravelLine);
        click(item(rows, 0).findViewById(R.id.tvDetail));
        TravelLineDetailActivity detail = next(lines, TravelLineDetailActivity.class);
        await(() -> text(detail, R.id.pdfView).startsWith("已加载 temp.pdf"));
        click(detail.findViewById(R.id.ivShare));
        UMWeb shared = shareToWeChat();
        assertEquals(server.url() + "/files/line1-share.html", shared.getUrl());
        // The shared title is the line title followed by its date, and the description is the line
        // name.
        assertEquals("泰国旅游线路2026-11-15", shared.getTitle());
        assertEquals("泰国曼谷芭提雅六日游", shared.getDescription());

        // Row 1 has no PDF, so its detail opens the web page screen with that line's page instead.
        click(item(rows, 1).findViewById(R.id.tvDetail));
        TravelLineDetailShareActivity page = next(lines, TravelLineDetailShareActivity.class);
        assertEquals(server.url() + "/files/line2.html", webUrl(page.findViewById(R.id.llAllContent)));
    }

    @Test
    public void lineWithNeitherDetailSaysNoData() throws Exception {
        // Position 2 is 环球旅行社; its first line has neither a PDF nor a page, so only a toast
        // appears.
        TravelLineActivity lines = lines(2);
        click(item(lines.findViewById(R.id.rvTravelLine), 0).findViewById(R.id.tvDetail));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linePageIsSharedAsItsWebPageUnderTheLineTitle() throws Exception {
        TravelLineActivity lines = lines(1);
        click(lines.findViewById(R.id.ivShare));
        UMWeb shared = shareToWeChat();
        assertEquals(server.url() + "/files/lines-1-1.html", shared.getUrl());
        // Sharing from the line list adds "(更新)" to the title; sharing from the detail screen does
        // not.
        assertEquals("泰国旅游线路2026-11-15(更新)", shared.getTitle());
    }
}
