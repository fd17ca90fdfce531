/* Stand-in for the UPnP library's content-directory support (a second renamed copy that app.tree was written against): only the called members. */
package app.task;

import action.LoggingInfo;
import app.data.Content;
import app.data.EventDatabase;
import app.data.Kind;
import app.event.LogEvent;
import app.format.SizeFormatter;
import control.ActionCallback;
import response.ActionResponse;
import upnp.Context2;

/** Runs a ContentDirectory Browse action and hands on the DIDL content of its answer. */
public abstract class LoadTask extends ActionCallback {

    /** The state of a browse, with the text a user is shown. */
    public enum Result {
        EMPTY("No Content"), PLACEHOLDER("Loading..."), OK("Content loaded");

        private final String label;

        Result(String label) { this.label = label; }

        public String getLabel() { return label; }
    }

    protected LoadTask(Context2<?, ?> service, String objectId, Kind flag, String filter, long firstResult,
                       Long maxResults, EventDatabase... orderBy) {
        super(service, "Browse");
        StringBuilder sort = new StringBuilder();
        for (EventDatabase criterion : orderBy) sort.append(sort.length() == 0 ? "" : ",").append(criterion);
        invocation.setInput("ObjectID", objectId).setInput("BrowseFlag", flag.toString()).setInput("Filter", filter)
                .setInput("StartingIndex", firstResult).setInput("RequestedCount", maxResults == null ? 999L : maxResults)
                .setInput("SortCriteria", sort.toString());
    }

    @Override
    public void run() {
        onResult(Result.PLACEHOLDER);
        super.run();
    }

    @Override
    public void onSuccess(LoggingInfo<?> invocation) {
        Content content;
        try {
            content = Content.parse(String.valueOf(invocation.getOutput().get("Result")));
        } catch (Exception e) {
            invocation.report(new LogEvent(SizeFormatter.ERROR, "Can't parse DIDL XML response: " + e, e));
            complete(invocation, null);
            return;
        }
        load(invocation, content);
        onResult(content.getConfigs().isEmpty() && content.getFolders().isEmpty() ? Result.EMPTY : Result.OK);
    }

    @Override
    public void onFailure(LoggingInfo<?> invocation, ActionResponse operation, String defaultMsg) {
        notifyText(invocation, operation, defaultMsg);
    }

    /** Reports a failed browse: the failure marked on the call, else the response's status. */
    public void complete(LoggingInfo<?> invocation, ActionResponse operation) {
        Exception failure = invocation.getFailure();
        notifyText(invocation, operation, "Error: " + (failure != null ? failure.getMessage() : operation));
    }

    public abstract void load(LoggingInfo<?> invocation, Content content);

    public abstract void onResult(Result result);

    public abstract void notifyText(LoggingInfo<?> invocation, ActionResponse operation, String text);
}
