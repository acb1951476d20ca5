/*
 * Title and address pair whose address gains a scheme when read, and whose equality compares
 * titles and those scheme-prefixed addresses.
 */
package app.prefs;

public class Bookmark  {
    
    String title;
    String url;

    public Bookmark() { }

    public Bookmark(String _title, String _url) {
        title = _title;
        url = _url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url.contains("://") ? url : "https://" + url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof Bookmark) {
            if (title == null)
                title = "";
            if (url == null)
                url = "";
            Bookmark otherBookmark = (Bookmark) obj;
            if (title.equals(((Bookmark) obj).getTitle()) && getUrl().equals(otherBookmark.getUrl()))
                result = true;
        }
        return result;
    }

    @Override
    public String toString() {
        return getUrl() + " " + getTitle();
    }
}
