/*
 * Covers the message centre, the feedback (problem) screen and the report screen, driving the app
 * through AppDriver and checking the backend's records. Screens are reached through the Mine tab.
 * shownList and find locate the list a test should click by searching only shown views, and they
 * descend into the current ViewPager page when the screen has a pager. clickRow waits until the
 * adapter holds enough rows, because the lists fill from requests. openFeedback and report both
 * log in as 13800000002, which is why latestFeedbackId is queried with that number.
 */
package com.galvolia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvolia.posting.AppDriver;
import com.galvolia.posting.R;
import com.galvolia.posting.ui.activity.MainActivity;
import com.galvolia.user.ui.activity.MessageActivity;
import com.galvolia.user.ui.activity.MessageDetailActivity;
import com.galvolia.user.ui.activity.ProblemActivity;
import com.galvolia.user.ui.activity.ProblemDetailActivity;
import com.galvolia.user.ui.activity.ReportActivity;
import com.galvolia.user.ui.activity.SettingActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.manager.ARouterUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Messages, feedback and report. */
public class MessageFeedbackJobsTest extends AppDriver {

    private void openMineTab() {
        ViewGroup menu = waitFor(MainActivity.class).findViewById(R.id.bottomMenuView);
        // The tab is the child with view id 2 inside the bottom menu; the tests that follow use it
        // to reach the Mine tab's buttons.
        click(menu.findViewById(2));
    }

    private void clickRow(int index) {
        // Waits on the adapter's data size, so the click happens only after the list's request has
        // returned. The clicked child is the laid-out row at that index, which matches the data
        // index while the list is at its top.
        waitUntil("a list row", () -> shownList() != null && ((BaseQuickAdapter<?, ?>) shownList().getAdapter()).getData().size() > index);
        click(shownList().getChildAt(index));
    }

    /** The list of the page the user sees (the pager's current page, when the screen has a pager). */
    private RecyclerView shownList() {
        View root = top().getWindow().getDecorView();
        ViewPager pager = find(root, ViewPager.class);
        if (pager != null) {
            // With a pager, the search restarts from the view of the fragment for the current
            // item, so a list on a neighbouring page is not picked.
            root = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        }
        return find(root, RecyclerView.class);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // A null view, or one not shown (itself or through an ancestor), ends that branch, so
        // lists on hidden pages are skipped.
        if (v == null || !v.isShown()) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void readsANoticeFromTheMessages() {
        launchLoggedIn("13800000002");
        openMineTab();
        click(top().findViewById(R.id.message_button));
        waitFor(MessageActivity.class);
        waitForText("平台上线公告");
        clickRow(0);
        waitFor(MessageDetailActivity.class);
        waitForText("驿站平台正式上线");
        assertTrue(visibleText().contains("平台上线公告"));
    }

    /** Settings › problem/feedback, with a question type and a description typed. */
    private ProblemActivity openFeedback(String remark) {
        launchLoggedIn("13800000002");
        openMineTab();
        click(top().findViewById(R.id.right_image));
        click(waitFor(SettingActivity.class).findViewById(R.id.problem));
        ProblemActivity screen = waitFor(ProblemActivity.class);
        // btn1 picks a question type. The description is typed after it; an empty remark leaves
        // the field empty, as the refusal test needs.
        click(screen.findViewById(R.id.btn1));
        type(screen.findViewById(R.id.et_3), remark);
        return screen;
    }

    @Test
    public void submitsFeedbackWithAnImageFromTheGallery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProblemActivity screen = openFeedback("转换订单无法付款");
        RecyclerView photos = screen.findViewById(R.id.recycler);
        waitUntil("the add slot", () -> photos.getChildCount() > 0);
        click(photos.getChildAt(0).findViewById(R.id.im_show_gallery));
        click(dialog().findViewById(R.id.album_button));
        // The picker's intent is the last one recorded in outside, and the result below must
        // answer that same intent.
        Intent gallery = outside.get(outside.size() - 1);

        File picked = new File(screen.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The decoded bytes are written to proof.png in the cache, so the selected media
            // points at a real file that can be uploaded.
            out.write(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setAndroidQToPath(picked.getPath());
        // The picker is never run. Its result is delivered directly for the gallery intent, as a
        // one-item media list in PictureSelector's own result format.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        step();

        click(screen.findViewById(R.id.okBtn));
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("反馈成功，请耐心等待", toast());
        // The stored feedback's images must contain a /files/ path, showing that the upload
        // finished before the feedback was sent, not only that the toast appeared.
        assertTrue(backend.feedbackImages(backend.latestFeedbackId("13800000002")).contains("/files/"));
    }

    @Test
    public void feedbackWithoutADescriptionIsRefused() {
        ProblemActivity screen = openFeedback("");
        click(screen.findViewById(R.id.okBtn));
        assertEquals("请详细描述你的问题", toast());
        // The refusal is local: the screen stays open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void followsMyFeedbackToItsAnswer() {
        ProblemActivity screen = openFeedback("提现迟迟未到账");
        click(screen.findViewById(R.id.okBtn));
        waitUntil("the screen to close", screen::isFinishing);
        // The answer is written on the backend after the feedback is submitted. The test then
        // expects it both as a personal message and in the feedback list.
        backend.operatorAnswerFeedback(backend.latestFeedbackId("13800000002"), "已为您处理到账");
        top().onBackPressed(); // Settings › back to the mine tab
        step();

        click(top().findViewById(R.id.message_button));
        // The tab layouts switch the message screen's pages, and shownList follows the selected
        // page.
        click(waitFor(MessageActivity.class).findViewById(R.id.tabItem1Layout));
        waitForText("问题反馈已受理"); // the personal message the answer wrote
        click(top().findViewById(R.id.tabItem2Layout));
        waitForText("已受理");
        clickRow(0);
        waitFor(ProblemDetailActivity.class);
        waitForText("已为您处理到账");
        assertTrue(visibleText().contains("提现迟迟未到账"));
    }

    /** Opens the report screen by its route (nothing in the app starts it) and picks a reason. */
    private ReportActivity report(int reason) {
        launchLoggedIn("13800000002");
        waitFor(MainActivity.class);
        ARouterUtil.starActivity("/user/reportActivity");
        ReportActivity screen = waitFor(ReportActivity.class);
        RecyclerView reasons = screen.findViewById(R.id.mRecycler);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled first and the wait covers the layout pass.
        reasons.scrollToPosition(reason);
        waitUntil("the reason row", () -> reasons.findViewHolderForAdapterPosition(reason) != null);
        click(reasons.findViewHolderForAdapterPosition(reason).itemView);
        return screen;
    }

    @Test
    public void reportsWithAReason() {
        ReportActivity screen = report(2);
        click(screen.findViewById(R.id.commitBtn));
        waitUntil("the screen to close", screen::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void otherWithoutTextCannotBeSubmitted() {
        // Reason 11 needs free text; the commit button stays disabled until some is typed.
        ReportActivity screen = report(11);
        assertFalse(screen.findViewById(R.id.commitBtn).isEnabled());
        type(screen.findViewById(R.id.et_text), "冒充客服");
        assertTrue(screen.findViewById(R.id.commitBtn).isEnabled());
    }
}
