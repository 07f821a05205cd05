package editor.free.ephoto.vn.ephoto.ui.model.entity;

/**
 * A message from the server; its id marks it read in AppPrefs.
 */
public class MessageEntity extends BaseResponse {
    /**
     * Only the id marks a message read, so two messages with the same id count as one.
     */
    public String id;
    public String message;
    public String link;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }
}
