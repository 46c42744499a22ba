// Stands in for androidx.activity's EdgeToEdgeApi35: the API 30 behaviour (API 35 draws edge to edge itself).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
