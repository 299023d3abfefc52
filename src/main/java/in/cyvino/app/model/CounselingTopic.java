/*
 * Models one entry of a counseling list: a flag marking it as a heading, a title and a possibly
 * empty array of image strings.
 */
package in.cyvino.app.model;

public class CounselingTopic {
    private boolean isHeading;
    private String title;
    /**
     * Starts as an empty array, so after the two-argument constructor getImage returns no elements
     * rather than null.
     */
    private String[] image = {};

    public CounselingTopic(boolean isHeading, String title) {
        this.isHeading = isHeading;
        this.title = title;
    }

    /**
     * A call with exactly two arguments resolves to the constructor above, since Java tries the
     * fixed-arity match first. The array reference is stored as given.
     */
    public CounselingTopic(boolean isHeading, String title, String... image) {
        this.isHeading = isHeading;
        this.title = title;
        this.image = image;
    }

    public boolean isHeading() {
        return isHeading;
    }

    public void setHeading(boolean heading) {
        isHeading = heading;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String[] getImage() {
        return image;
    }
}
