package editor.free.ephoto.vn.ephoto.ui.model.entity;

/**
 * Answer of the feedback call; its info is shown to the user.
 */
public class FeedbackEntity extends BaseResponse {
}
