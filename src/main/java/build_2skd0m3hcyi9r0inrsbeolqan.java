/*
 * Runs a Gradle project script whose body makes one dynamic call, "buildscript", passing a closure
 * that has this script as both owner and this-object. Dynamic calls go through a per-class
 * call-site array built from a name table and handed to Instrumented.groovyCallSites. The array is
 * cached under a soft reference, and the constructor fills that cache early.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_2skd0m3hcyi9r0inrsbeolqan extends ProjectScript implements ScriptOrigin {
  private static final String originalClassName = "_BuildScript_";

  private static final String contentHash = "cdd59c9b53fe13d8da587a1f04ac7ca4";

  private static ClassInfo staticClassInfo;

  public static transient boolean __$stMC;

  private static SoftReference<CallSiteArray> $callSiteArray;

  public String getOriginalClassName() {
    return originalClassName;
  }

  public String getContentHash() {
    return contentHash;
  }

  public build_2skd0m3hcyi9r0inrsbeolqan() {
    super();
    $getCallSiteArray();
  }

  public Object run() {
    CallSite[] callSiteArray = $getCallSiteArray();
    try {
      // Any Throwable from the dynamic call, checked or not, is rethrown unchecked, so run() needs
      // no throws clause.
      return callSiteArray[0]
          .callCurrent(this, new build_2skd0m3hcyi9r0inrsbeolqan$_run_closure1(this, this));
    } catch (Throwable t) {
      throw UncheckedException.throwAsUncheckedException(t);
    }
  }

  protected MetaClass $getStaticMetaClass() {
    // Subclasses get a meta class from ScriptBytecodeAdapter; only this exact class reuses the
    // ClassInfo cached in staticClassInfo.
    if (getClass() != build_2skd0m3hcyi9r0inrsbeolqan.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }

    // The static is read once into a local, so a concurrent write can't change the value returned;
    // two racing threads may both look it up.
    ClassInfo localClassInfo = staticClassInfo;
    if (localClassInfo == null) {
      staticClassInfo = localClassInfo = ClassInfo.getClassInfo(getClass());
    }
    return localClassInfo.getMetaClass();
  }

  private static void $createCallSiteArray_1(String[] names) {
    // Slot 0 here must match index 0 used in run(); adding a name means growing the array size in
    // $createCallSiteArray too.
    names[0] = "buildscript";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] names = new String[1];
    $createCallSiteArray_1(names);
    return new CallSiteArray(build_2skd0m3hcyi9r0inrsbeolqan.class, names);
  }

  // The call-site cache is held softly and rebuilt once collected.
  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    // The referent is kept in a local before the null check, so a collection right after the check
    // can't yield null.
    if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
      array = $instrumentedCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }

  private static CallSiteArray $instrumentedCallSiteArray() {
    CallSiteArray array = $createCallSiteArray();
    // Every array cached by $getCallSiteArray has passed through this step, including arrays
    // rebuilt after collection.
    Instrumented.groovyCallSites(array);
    return array;
  }
}
