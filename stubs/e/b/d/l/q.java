// Stand-in for the Firestore client: the documents of one get.
package e.b.d.l;

import java.util.Iterator;
import java.util.List;

public final class q implements Iterable<p> {
    private final List<p> documents;

    q(List<p> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<p> iterator() {
        return documents.iterator();
    }
}
