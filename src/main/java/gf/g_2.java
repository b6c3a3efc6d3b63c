package gf;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/** MVPArms' FragmentLifecycleable under the name the code uses: I0 = provideLifecycleSubject. */
public interface g_2 {
  Subject<FragmentEvent> I0();
}
