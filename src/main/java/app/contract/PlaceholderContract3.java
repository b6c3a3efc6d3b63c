package app.contract;

import app.intent.RouterListener;
import app.model.BaseModel;
import kotlin.Metadata;

@Metadata(
	bv = {1, 0, 3},
	d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004"},
	d2 = {"Lph/z;", "", "a", "b", "sp_vote_yybRelease"},
	k = 1,
	mv = {1, 4, 0}
)
public interface PlaceholderContract3 {

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},
      d2 = {"ph/z$a", "Lsh/a;", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface Model extends BaseModel {
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"},
      d2 = {"ph/z$b", "Lhf/d;", "sp_vote_yybRelease"},
      k = 1,
      mv = {1, 4, 0}
   )
   public interface View2 extends RouterListener {
   }
}
