/*
 * Covers comments and Q&A for games 1001 and 1005 through CommentLoader, PraiseLoader, QaLoader
 * and GameDetailQaLoader. Paged comment loaders post their pages on the event bus, so the test
 * borrows TradingLoadersTest's page and answers helpers to collect them. Other loaders return a
 * ResultStore read by cmd number. The comment test replies to the first review and likes it, then
 * expects both the reply and the like from the detail request. The Q&A test asks a question,
 * answers it, and reads both back.
 */
package com.brivivia.android.data.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bus.BusResultParser;
import app.request2.ResultStore;
import testing.Backend;

/** A game's comments and Q&A through the loaders the detail, comment and Q&A screens call. */
@RunWith(RobolectricTestRunner.class)
public class CommunityLoadersTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aGamesCommentsAreReadRepliedToAndLiked() throws Exception {
        Backend.signIn();
        // The event name passed to the loader is the one page subscribes to, so the first page the
        // loader posts is captured.
        PageResult<CommentInfo> reviews = TradingLoadersTest.page("reviews", () -> CommentLoader.loadCommentPage("reviews", CommentInfo.TYPE_GAME, "1001", 1, "", 10));
        CommentInfo review = reviews.getList().get(0);
        assertEquals("舰队搭配很有策略性，剧情也不错", review.getContent());

        // Passing the review's id here makes the new text appear among that review's replies
        // below.
        List<Object[]> sent = TradingLoadersTest.answers(CommentLoader.KEY_SEND_COMMENT, 1,
                () -> CommentLoader.sendComment(null, CommentInfo.TYPE_GAME, "1001", "", review.getCommentId(), "", 0, "补给舰确实好用"));
        assertTrue(BusResultParser.parse(sent.get(0)).isSuccess());
        assertTrue(PraiseLoader.sendCommentPraise(review.getCommentId(), true).isSuccess());

        ResultStore detail = CommentLoader.requestCommentList(review.getCommentId(), 1, "", 10);
        PageResult<CommentInfo> replies = detail.getResultByCmd(10908);
        // The new reply comes first, followed by one that was already on the review.
        assertEquals(List.of("补给舰确实好用", "同感，补给舰很关键"), contents(replies));
        // The raw data of the 10907 result parses as the review itself, and its praise count of 1
        // is the like sent above.
        assertEquals(1, CommentInfo.parseComment(detail.getApiResultByCmd(10907).getRawData()).getPraiseNum());
    }

    @Test
    public void aQuestionAskedIsAnsweredAndShownOnTheGamesQaList() {
        Backend.signIn();
        // Content made only of a space is refused with the enter-content message.
        assertEquals("请输入内容", QaLoader.requestSendQa("1005", "", " ").getMessage());
        assertTrue(QaLoader.requestSendQa("1005", "", "塔防守卫 哪个塔最强？").hasSuccess());
        PageResult<QaInfo> asked = GameDetailQaLoader.requestQaList("1005", 1, "", 2).getResultByCmd(15101);
        QaInfo question = asked.getList().get(0);

        // Passing the question's id as the second argument turns this post into an answer to it.
        assertTrue(QaLoader.requestSendQa("1005", question.getQaId(), "冰塔减速最好用").hasSuccess());
        PageResult<QaInfo> answered = GameDetailQaLoader.requestQaList("1005", 1, "", 2).getResultByCmd(15101);
        assertEquals("塔防守卫 哪个塔最强？", answered.getList().get(0).getContent());
        assertEquals("冰塔减速最好用", answered.getList().get(0).getReplyList().get(0).getContent());
    }

    /**
     * Collects each comment's content in list order, so a whole page can be compared in one
     * assertion.
     */
    static List<String> contents(PageResult<CommentInfo> page) {
        List<String> contents = new ArrayList<>();
        for (CommentInfo c : page.getList()) contents.add(c.getContent());
        return contents;
    }
}
