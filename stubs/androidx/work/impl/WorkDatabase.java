// Stand-in for WorkManager's WorkDatabase.
package androidx.work.impl;

import java.util.List;

public abstract class WorkDatabase {
    public List callbacks;
}
