// Stand-in for kotlinx.coroutines.Job under the name app.tasks.JobHandle.
package app.tasks;

public interface JobHandle extends s2.r0_2 {
}
