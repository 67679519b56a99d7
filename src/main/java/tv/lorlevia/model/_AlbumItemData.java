/*
 * Album payload with one album, a list whose elements are declared as _AlbumItemDataSource, and
 * the is_more flag.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.util.ArrayList;

public class _AlbumItemData extends BaseModel{
    
    @JsonField(name = "album")
    public _AlbumItemDataSource album;
    
    @JsonField(name = "albums", itemType = _AlbumItemDataSource.class)
    public ArrayList albums;
    
    /**
     * Kept as a raw string here; unlike _VideoListItemData, there is no helper to read it.
     */
    @JsonField(name = "is_more")
    public String is_more;
    
}
