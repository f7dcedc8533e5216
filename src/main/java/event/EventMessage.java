package event;

import com.brivivia.android.common.entity.CommentTemplateInfo;

import java.util.List;

/**
 * What CommentLoader posts on BUS_GET_COMMENT_TEMPLATE: the comment templates a user can pick.
 */
public class EventMessage {

    private List<CommentTemplateInfo> list;

    public List<CommentTemplateInfo> getList() {
        return list;
    }

    public void setList(List<CommentTemplateInfo> list) {
        this.list = list;
    }
}
