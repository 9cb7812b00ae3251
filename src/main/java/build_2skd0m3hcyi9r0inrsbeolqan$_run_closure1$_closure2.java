import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_2skd0m3hcyi9r0inrsbeolqan$_run_closure1$_closure2 extends Closure implements ScriptOrigin, GeneratedClosure {
  private static final String originalClassName = "_BuildScript_$_run_closure1$_closure2";

  private static final String contentHash = "5d8d232d5e2db6b50c5158b60c9dad05";

  private static ClassInfo staticClassInfo;

  public static transient boolean __$stMC;

  private static SoftReference<CallSiteArray> $callSiteArray;

  public String getOriginalClassName() {
    return originalClassName;
  }

  public String getContentHash() {
    return contentHash;
  }

  public build_2skd0m3hcyi9r0inrsbeolqan$_run_closure1$_closure2(Object _outerInstance,
      Object _thisObject) {
    super(_outerInstance, _thisObject);
    $getCallSiteArray();
  }

  public Object doCall(Object it) throws Throwable {
    CallSite[] callSiteArray = $getCallSiteArray();
    callSiteArray[0].callCurrent(this);
    callSiteArray[1].callCurrent(this);
    callSiteArray[2].callCurrent(this, new build_2skd0m3hcyi9r0inrsbeolqan$_run_closure1$_closure2$_closure4(this, getThisObject()));
    return callSiteArray[3].callCurrent(this, new build_2skd0m3hcyi9r0inrsbeolqan$_run_closure1$_closure2$_closure5(this, getThisObject()));
  }

  @Generated
  public Object doCall() throws Throwable {
    $getCallSiteArray();
    return doCall(null);
  }

  protected MetaClass $getStaticMetaClass() {
    if (getClass() != build_2skd0m3hcyi9r0inrsbeolqan$_run_closure1$_closure2.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }

    ClassInfo localClassInfo = staticClassInfo;
    if (localClassInfo == null) {
      staticClassInfo = localClassInfo = ClassInfo.getClassInfo(getClass());
    }
    return localClassInfo.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    names[0] = "google";
    names[1] = "jcenter";
    names[2] = "maven";
    names[3] = "maven";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[4];
    $createCallSiteArray_1(names);
    return new CallSiteArray(build_2skd0m3hcyi9r0inrsbeolqan$_run_closure1$_closure2.class, names);
  }

  // The call-site cache is held softly and rebuilt once collected.
  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
      array = $instrumentedCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }

  private static CallSiteArray $instrumentedCallSiteArray() {
    CallSiteArray array = $createCallSiteArray();
    Instrumented.groovyCallSites(array);
    return array;
  }
}
