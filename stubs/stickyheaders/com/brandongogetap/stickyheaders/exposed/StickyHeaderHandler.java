// Stand-in for StickyHeaders' StickyHeaderHandler: gives the items behind the adapter, so headers can be found.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {

    List<?> getAdapterData();
}
